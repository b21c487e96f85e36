/*
 * Moves a Video through an Android Parcel, with the CREATOR and writeToParcel wrapping the static
 * read and write, which other wrappers holding a Video can also call. write emits an identity int
 * and then every field in one fixed order, and read consumes that same order, so a field added,
 * removed or moved in one method must change the same way in the other. Both share one
 * IdentityCollection, passed down to the nested ImageDerivative, Show, Season, AuthWindow and
 * page-data readers and writers, so an object met twice is written once and read back as one
 * instance. Private Video fields are reached by name through InjectionUtil; ids and four extra
 * strings go through JsonApiFields.
 */
package com.cylara.logic.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a single Video so it can travel as a Parcelable and be unwrapped with getParcel.
 */
public class Video$$Parcelable implements Parcelable, ParcelWrapper<com.cylara.logic.model.Video> {

  /**
   * The wrapped instance; it is written by writeToParcel and returned unchanged by getParcel.
   */
  private com.cylara.logic.model.Video video;

  /**
   * Required by the Parcelable contract. Each createFromParcel starts a fresh IdentityCollection,
   * so identity ids only have meaning inside the one parcel being read.
   */
  public static final Parcelable.Creator<Video$$Parcelable> CREATOR = new Parcelable.Creator<Video$$Parcelable>() {
    @Override
    public Video$$Parcelable createFromParcel(Parcel parcel) {
      // Reads the whole object graph rooted at the Video, then wraps the result.
      return new Video$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Video$$Parcelable[] newArray(int size) {
      // Only allocates the array; its slots stay null until the platform fills them.
      return new Video$$Parcelable[size];
    }
  };

  public Video$$Parcelable(com.cylara.logic.model.Video video) {
    this.video = video;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Starts a new identity context for this top-level write. The same context is handed to every
    // nested writer, so shared children are de-duplicated across the whole graph and not just
    // within this Video.
    write(video, parcel, flags, new IdentityCollection());
  }

  public static void write(com.cylara.logic.model.Video video, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // getKey returns -1 for an instance not yet written in this parcel; any other value is the id
    // it received earlier.
    int identity = parcelContext.getKey(video);
    if ((identity) != -1) {
      // A repeat instance costs only its id; read maps that id back to the object it already
      // built, so shared references survive the round trip.
      parcel.writeInt(identity);
    } else {
      // The new id is assigned and written before any field. If a nested object refers back to
      // this video while its fields are being written, that reference finds the id and writes only
      // the id, which ends cycles.
      parcel.writeInt(parcelContext.put(video));
      parcel.writeString(video.analyticSmartTileTitle);
      parcel.writeString(video.resourceId);
      parcel.writeString(video.analyticGenre);
      // metadata is private in Video, so it is read reflectively by its field name. Renaming the
      // field breaks this call, and the matching setField in read, at run time rather than at
      // compile time.
      com.cylara.data.model.api.bff.PageData$$Parcelable.write(InjectionUtil.<com.cylara.data.model.api.bff.PageData>getField(com.cylara.data.model.api.bff.PageData.class, com.cylara.logic.model.Video.class, video, "metadata"), parcel, flags, parcelContext);
      parcel.writeString(video.movieRating);
      com.cylara.data.model.api.bff.player.PlayerData$$Parcelable.write(InjectionUtil.<com.cylara.data.model.api.bff.player.PlayerData>getField(com.cylara.data.model.api.bff.player.PlayerData.class, com.cylara.logic.model.Video.class, video, "data"), parcel, flags, parcelContext);
      parcel.writeString(video.available);
      parcel.writeString(video.showImage);
      parcel.writeString(video.mediaId);
      parcel.writeString(video.uuid);
      parcel.writeString(video.analyticShortTitle);
      parcel.writeString(video.callSign);
      parcel.writeString(video.machineName);
      parcel.writeString(video.smartTileEpisodeTitle);
      com.cylara.data.model.api.bff.PageAnalytics$$Parcelable.write(InjectionUtil.<com.cylara.data.model.api.bff.PageAnalytics>getField(com.cylara.data.model.api.bff.PageAnalytics.class, com.cylara.logic.model.Video.class, video, "analytics"), parcel, flags, parcelContext);
      // coverImage and image are both ImageDerivative; if they are the same instance, the second
      // write emits only its id.
      ImageDerivative$$Parcelable.write(video.coverImage, parcel, flags, parcelContext);
      parcel.writeString(video.showReferrer);
      // Booleans are written as ints 1 or 0, and read restores them by testing for 1.
      parcel.writeInt(video.wasVideoEndEventReported ? 1 : 0);
      parcel.writeInt(video.runTime);
      parcel.writeInt(video.locked ? 1 : 0);
      parcel.writeString(video.brand);
      parcel.writeString(video.vChipRating);
      ImageDerivative$$Parcelable.write(video.image, parcel, flags, parcelContext);
      parcel.writeString(video.analyticEntityType);
      parcel.writeString(video.smartTileScenario);
      parcel.writeInt(video.isAuthKillEnabled ? 1 : 0);
      // airdate goes through Java serialization, and read casts the result back to java.util.Date.
      parcel.writeSerializable(video.airdate);
      com.cylara.data.model.api.bff.BffColor$$Parcelable.write(InjectionUtil.<com.cylara.data.model.api.bff.BffColor>getField(com.cylara.data.model.api.bff.BffColor.class, com.cylara.logic.model.Video.class, video, "gradientStart"), parcel, flags, parcelContext);
      parcel.writeString(video.entitlement);
      com.cylara.data.model.api.bff.BffColor$$Parcelable.write(InjectionUtil.<com.cylara.data.model.api.bff.BffColor>getField(com.cylara.data.model.api.bff.BffColor.class, com.cylara.logic.model.Video.class, video, "gradientEnd"), parcel, flags, parcelContext);
      parcel.writeString(video.smartTileVideoId);
      parcel.writeString(video.analyticSponsorName);
      parcel.writeString(video.guid);
      parcel.writeString(video.expiration);
      parcel.writeInt(video.isMovie ? 1 : 0);
      parcel.writeString(video.tmsId);
      parcel.writeString(video.itemType);
      parcel.writeInt(video.isChromeCast ? 1 : 0);
      parcel.writeString(video.sponsorName);
      Show$$Parcelable.write(video.show, parcel, flags, parcelContext);
      parcel.writeString(video.description);
      parcel.writeString(video.analyticEpisodeTitle);
      parcel.writeString(InjectionUtil.<String>getField(java.lang.String.class, com.cylara.logic.model.Video.class, video, "algoliaHitObjectId"));
      parcel.writeString(video.colorBrandLogo);
      parcel.writeInt(video.contentPosition);
      parcel.writeInt(video.isWatching ? 1 : 0);
      parcel.writeString(video.title);
      parcel.writeString(video.episodeNumber);
      parcel.writeString(InjectionUtil.<String>getField(java.lang.String.class, com.cylara.logic.model.Video.class, video, "flagString"));
      parcel.writeString(video.analyticBrand);
      parcel.writeString(video.brandDisplayTitle);
      // A null list is written as count -1 and an empty one as 0, so read can restore the two
      // cases differently. For example, two windows write 2 followed by two AuthWindow records.
      if (video.tveAuthWindow == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(video.tveAuthWindow.size());
        for (AuthWindow authWindow : video.tveAuthWindow) {
          AuthWindow$$Parcelable.write(authWindow, parcel, flags, parcelContext);
        }
      }
      parcel.writeString(video.externalAdId);
      parcel.writeString(video.brandV4ID);
      parcel.writeString(video.watchId);
      parcel.writeString(video.genre);
      parcel.writeString(video.secondaryTitle);
      parcel.writeString(video.analyticEndCardLogic);
      parcel.writeInt(video.wasVideoStartEventReported ? 1 : 0);
      parcel.writeString(video.videoMetaData);
      parcel.writeString(video.movieTitle);
      parcel.writeString(video.channelId);
      com.cylara.data.model.api.bff.LazyEndCardItem$$Parcelable.write(InjectionUtil.<com.cylara.data.model.api.bff.LazyEndCardItem>getField(com.cylara.data.model.api.bff.LazyEndCardItem.class, com.cylara.logic.model.Video.class, video, "lazyEndCardItem"), parcel, flags, parcelContext);
      parcel.writeString(video.whiteBrandLogo);
      parcel.writeString(video.analyticTitle);
      parcel.writeString(InjectionUtil.<String>getField(java.lang.String.class, com.cylara.logic.model.Video.class, video, "algoliaQueryId"));
      parcel.writeString(video.seasonNumber);
      com.cylara.data.model.api.bff.PageData$$Parcelable.write(InjectionUtil.<com.cylara.data.model.api.bff.PageData>getField(com.cylara.data.model.api.bff.PageData.class, com.cylara.logic.model.Video.class, video, "pageData"), parcel, flags, parcelContext);
      parcel.writeString(InjectionUtil.<String>getField(java.lang.String.class, com.cylara.logic.model.Video.class, video, "playlistMachineName"));
      parcel.writeString(video.referrer);
      parcel.writeString(video.analyticShowTitle);
      parcel.writeString(video.smartTileTitle);
      // The only long field, so read must use readLong at the same position.
      parcel.writeLong(video.durationInMilliseconds);
      parcel.writeInt(video.showNavigation ? 1 : 0);
      parcel.writeInt(video.progress);
      Season$$Parcelable.write(video.seasonData, parcel, flags, parcelContext);
      parcel.writeString(video.streamAccessName);
      parcel.writeString(video.analyticsGuid);
      parcel.writeString(video.analyticSmartTileEpisodeTitle);
      // The id list uses the same convention as tveAuthWindow: -1 for null, otherwise the size
      // followed by one string per entry.
      if (com.cylara.logic.jsonapi.JsonApiFields.getIds(video) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(com.cylara.logic.jsonapi.JsonApiFields.getIds(video).size());
        for (String type : com.cylara.logic.jsonapi.JsonApiFields.getIds(video)) {
          parcel.writeString(type);
        }
      }
      // These four strings close the record, and read passes them to setFirst through setFourth in
      // this same order.
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getFirst(video));
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getSecond(video));
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getThird(video));
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getFourth(video));
    }
  }

  public static com.cylara.logic.model.Video read(Parcel parcel, IdentityCollection parcelContext) {
    // Every record opens with its identity int, whether it is a full record or a back-reference.
    int identity = parcel.readInt();
    // A known id means this Video was met earlier in the same parcel, so no field data follows for
    // it.
    if (parcelContext.containsKey(identity)) {
      if (parcelContext.isReserved(identity)) {
        // A known id that is still only reserved has no usable object yet, so reading stops with
        // ParcelerRuntimeException.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        // Returns the instance built earlier, so two references written for one object come back
        // as one object.
        return (com.cylara.logic.model.Video) parcelContext.get(identity);
      }
    } else {
      // Reservation of a identity
      int id = parcelContext.reserve();
      // Relies on Video having a no-argument constructor; fields are filled in afterwards.
      com.cylara.logic.model.Video video = new com.cylara.logic.model.Video();

      // logic setting the identity
      parcelContext.put(id, video);

      // From here on the reads mirror write one-for-one. A mismatch shifts every later value and
      // leaves the rest of the parcel misread.
      video.analyticSmartTileTitle = parcel.readString();
      video.resourceId = parcel.readString();
      video.analyticGenre = parcel.readString();
      // Private field set reflectively by name, the counterpart of getField in write.
      InjectionUtil.setField(com.cylara.logic.model.Video.class, video, "metadata", com.cylara.data.model.api.bff.PageData$$Parcelable.read(parcel, parcelContext));
      video.movieRating = parcel.readString();
      InjectionUtil.setField(com.cylara.logic.model.Video.class, video, "data", com.cylara.data.model.api.bff.player.PlayerData$$Parcelable.read(parcel, parcelContext));
      video.available = parcel.readString();
      video.showImage = parcel.readString();
      video.mediaId = parcel.readString();
      video.uuid = parcel.readString();
      video.analyticShortTitle = parcel.readString();
      video.callSign = parcel.readString();
      video.machineName = parcel.readString();
      video.smartTileEpisodeTitle = parcel.readString();
      InjectionUtil.setField(com.cylara.logic.model.Video.class, video, "analytics", com.cylara.data.model.api.bff.PageAnalytics$$Parcelable.read(parcel, parcelContext));
      video.coverImage = ImageDerivative$$Parcelable.read(parcel, parcelContext);
      video.showReferrer = parcel.readString();
      // Only the value 1 is read as true, matching the 1 or 0 that write emits.
      video.wasVideoEndEventReported = parcel.readInt() == 1;
      video.runTime = parcel.readInt();
      video.locked = parcel.readInt() == 1;
      video.brand = parcel.readString();
      video.vChipRating = parcel.readString();
      video.image = ImageDerivative$$Parcelable.read(parcel, parcelContext);
      video.analyticEntityType = parcel.readString();
      video.smartTileScenario = parcel.readString();
      video.isAuthKillEnabled = parcel.readInt() == 1;
      video.airdate = (java.util.Date) parcel.readSerializable();
      InjectionUtil.setField(com.cylara.logic.model.Video.class, video, "gradientStart", com.cylara.data.model.api.bff.BffColor$$Parcelable.read(parcel, parcelContext));
      video.entitlement = parcel.readString();
      InjectionUtil.setField(com.cylara.logic.model.Video.class, video, "gradientEnd", com.cylara.data.model.api.bff.BffColor$$Parcelable.read(parcel, parcelContext));
      video.smartTileVideoId = parcel.readString();
      video.analyticSponsorName = parcel.readString();
      video.guid = parcel.readString();
      video.expiration = parcel.readString();
      video.isMovie = parcel.readInt() == 1;
      video.tmsId = parcel.readString();
      video.itemType = parcel.readString();
      video.isChromeCast = parcel.readInt() == 1;
      video.sponsorName = parcel.readString();
      video.show = Show$$Parcelable.read(parcel, parcelContext);
      video.description = parcel.readString();
      video.analyticEpisodeTitle = parcel.readString();
      // Private string fields are restored through InjectionUtil as well, using the same names
      // write used.
      InjectionUtil.setField(com.cylara.logic.model.Video.class, video, "algoliaHitObjectId", (java.lang.String) parcel.readString());
      video.colorBrandLogo = parcel.readString();
      video.contentPosition = parcel.readInt();
      video.isWatching = parcel.readInt() == 1;
      video.title = parcel.readString();
      video.episodeNumber = parcel.readString();
      InjectionUtil.setField(com.cylara.logic.model.Video.class, video, "flagString", (java.lang.String) parcel.readString());
      video.analyticBrand = parcel.readString();
      video.brandDisplayTitle = parcel.readString();
      // A negative count restores a null list, for example -1 gives null. Zero gives an empty
      // ArrayList, and n reads n AuthWindow records.
      int authWindowCount = parcel.readInt();
      java.util.ArrayList<com.cylara.logic.model.AuthWindow> authWindows;
      if (authWindowCount < 0) {
        authWindows = null;
      } else {
        // Pre-sized to the stored count; the restored list is always an ArrayList whatever list
        // type was written.
        authWindows = new java.util.ArrayList<com.cylara.logic.model.AuthWindow>(authWindowCount);
        for (int i = 0 ; i < authWindowCount; i++) {
          authWindows.add(AuthWindow$$Parcelable.read(parcel, parcelContext));
        }
      }
      video.tveAuthWindow = authWindows;
      video.externalAdId = parcel.readString();
      video.brandV4ID = parcel.readString();
      video.watchId = parcel.readString();
      video.genre = parcel.readString();
      video.secondaryTitle = parcel.readString();
      video.analyticEndCardLogic = parcel.readString();
      video.wasVideoStartEventReported = parcel.readInt() == 1;
      video.videoMetaData = parcel.readString();
      video.movieTitle = parcel.readString();
      video.channelId = parcel.readString();
      InjectionUtil.setField(com.cylara.logic.model.Video.class, video, "lazyEndCardItem", com.cylara.data.model.api.bff.LazyEndCardItem$$Parcelable.read(parcel, parcelContext));
      video.whiteBrandLogo = parcel.readString();
      video.analyticTitle = parcel.readString();
      InjectionUtil.setField(com.cylara.logic.model.Video.class, video, "algoliaQueryId", (java.lang.String) parcel.readString());
      video.seasonNumber = parcel.readString();
      InjectionUtil.setField(com.cylara.logic.model.Video.class, video, "pageData", com.cylara.data.model.api.bff.PageData$$Parcelable.read(parcel, parcelContext));
      InjectionUtil.setField(com.cylara.logic.model.Video.class, video, "playlistMachineName", (java.lang.String) parcel.readString());
      video.referrer = parcel.readString();
      video.analyticShowTitle = parcel.readString();
      video.smartTileTitle = parcel.readString();
      // Read as a long to match writeLong in write.
      video.durationInMilliseconds = parcel.readLong();
      video.showNavigation = parcel.readInt() == 1;
      video.progress = parcel.readInt();
      video.seasonData = Season$$Parcelable.read(parcel, parcelContext);
      video.streamAccessName = parcel.readString();
      video.analyticsGuid = parcel.readString();
      video.analyticSmartTileEpisodeTitle = parcel.readString();
      // Same -1 or size convention as the auth windows; a negative count leaves ids null.
      int idCount = parcel.readInt();
      java.util.ArrayList<java.lang.String> ids = null;
      if (idCount >= 0) {
        ids = new java.util.ArrayList<java.lang.String>(idCount);
        for (int i = 0 ; i < idCount; i++) {
          ids.add(parcel.readString());
        }
      }
      // setIds receives null when the count was negative and the possibly empty list otherwise.
      com.cylara.logic.jsonapi.JsonApiFields.setIds(video, ids);
      com.cylara.logic.jsonapi.JsonApiFields.setFirst(video, parcel.readString());
      com.cylara.logic.jsonapi.JsonApiFields.setSecond(video, parcel.readString());
      com.cylara.logic.jsonapi.JsonApiFields.setThird(video, parcel.readString());
      com.cylara.logic.jsonapi.JsonApiFields.setFourth(video, parcel.readString());
      // Also binds the finished video under the id read from the parcel, so later back-references
      // carrying that id resolve to it.
      parcelContext.put(identity, video);
      return video;
    }
  }

  /**
   * ParcelWrapper accessor that returns the wrapped instance as is.
   */
  @Override
  public com.cylara.logic.model.Video getParcel() {
    return video;
  }

}
