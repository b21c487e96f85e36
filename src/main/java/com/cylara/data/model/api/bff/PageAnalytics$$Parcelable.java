/*
 * Flattens a PageAnalytics into an Android Parcel and rebuilds it, for Parceler. The CREATOR and
 * writeToParcel each begin with a fresh IdentityCollection. The static write and read take the
 * collection from the caller, so nested wrappers can share it. write puts an identity key and then
 * each field in declaration order, and read takes the same values in the same order. PageAnalytics
 * has only immutable properties, so read builds it with the no-argument constructor Kotlin
 * provides when every parameter has a default, then fills each private backing field by
 * reflection.
 */
package com.cylara.data.model.api.bff;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PageAnalytics. write() and read() handle the fields in the same order and
 * with the same types.
 */
public class PageAnalytics$$Parcelable implements Parcelable, ParcelWrapper<com.cylara.data.model.api.bff.PageAnalytics> {

  /**
   * Wrapped analytics object, returned unchanged by getParcel.
   */
  private com.cylara.data.model.api.bff.PageAnalytics pageAnalytics;

  /**
   * Android looks up this static CREATOR to rebuild the wrapper; each rebuild gets its own
   * identity table, so nothing is shared across separate parcels.
   */
  public static final Parcelable.Creator<PageAnalytics$$Parcelable> CREATOR = new Parcelable.Creator<PageAnalytics$$Parcelable>() {
    @Override
    public PageAnalytics$$Parcelable createFromParcel(Parcel parcel) {
      return new PageAnalytics$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PageAnalytics$$Parcelable[] newArray(int size) {
      return new PageAnalytics$$Parcelable[size];
    }
  };

  public PageAnalytics$$Parcelable(com.cylara.data.model.api.bff.PageAnalytics pageAnalytics) {
    this.pageAnalytics = pageAnalytics;
  }

  @Override
  public int describeContents() {
    // Nothing written here is a file descriptor, so no content flags are set.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Top-level entry point: a new IdentityCollection scopes identity keys to this one write.
    write(pageAnalytics, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes one instance. If parcelContext already holds it, only its key is written; otherwise a
   * new key is written, followed by every field. Each field is fetched with InjectionUtil.getField
   * because the Kotlin properties compile to private fields.
   */
  public static void write(com.cylara.data.model.api.bff.PageAnalytics pageAnalytics, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // An instance already written in this parcel is written as its identity key only.
    int identity = parcelContext.getKey(pageAnalytics);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key that put returns is the one read uses to register the rebuilt object.
      parcel.writeInt(parcelContext.put(pageAnalytics));
      // brand goes through Java serialization, which parcelContext does not track, so its identity
      // is not shared with other objects in the parcel.
      parcel.writeSerializable(InjectionUtil.<com.cylara.data.model.api.bff.BrandBffAnalytics>getField(com.cylara.data.model.api.bff.BrandBffAnalytics.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "brand"));
      // writeString keeps null distinct from an empty string, so string fields need no presence
      // marker.
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "series"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "movie"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "title"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "playlistTitle"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "seasonNumber"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "episodeNumber"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "programmingType"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "mpxGuid"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "genre"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "secondaryGenre"));
      // listOfGenres is written as its size and then its elements, with -1 for null:
      // ["Drama","Comedy"] becomes 2, "Drama", "Comedy", and an empty list becomes a single 0.
      java.util.List<java.lang.String> listOfGenresValue = InjectionUtil.<java.util.List>getField(java.util.List.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "listOfGenres");
      if (listOfGenresValue == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(listOfGenresValue.size());
        for (java.lang.String value : listOfGenresValue) {
          parcel.writeString(value);
        }
      }
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "sport"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "league"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "sponsorName"));
      // A nullable Boolean is written as a presence marker, then the value: null gives -1, true
      // gives 1, 1 and false gives 1, 0. The marker keeps null apart from false.
      java.lang.Boolean lockedValue = InjectionUtil.<java.lang.Boolean>getField(java.lang.Boolean.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "locked");
      if (lockedValue == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(lockedValue ? 1 : 0);
      }
      // isOlympics is a non-null Kotlin Boolean that defaults to false, so it is a single int, 1
      // or 0, with no presence marker.
      parcel.writeInt(InjectionUtil.<java.lang.Boolean>getField(java.lang.Boolean.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "isOlympics") ? 1 : 0);
      java.lang.Boolean isLongFormContentValue = InjectionUtil.<java.lang.Boolean>getField(java.lang.Boolean.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "isLongFormContent");
      if (isLongFormContentValue == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(isLongFormContentValue ? 1 : 0);
      }
      // A nullable Integer uses the same marker scheme: a duration of 90 becomes 1, 90 and null
      // becomes -1. Because the marker comes first, a real value of -1 still round-trips as 1, -1.
      java.lang.Integer durationValue = InjectionUtil.<java.lang.Integer>getField(java.lang.Integer.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "duration");
      if (durationValue == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(durationValue);
      }
      // Same marker scheme as duration, written independently of it.
      java.lang.Integer durationInMillisecondsValue = InjectionUtil.<java.lang.Integer>getField(java.lang.Integer.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "durationInMilliseconds");
      if (durationInMillisecondsValue == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(durationInMillisecondsValue);
      }
      // airDate is a java.util.Date sent by Java serialization; a null date is written and read
      // back as null.
      parcel.writeSerializable(InjectionUtil.<java.util.Date>getField(java.util.Date.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "airDate"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "entitlement"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "rating"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "tmsId"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "titleTmsId"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "permalink"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "language"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "dayPart"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "clipCategory"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "adobeContentType"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "adobeVideoPlatform"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "convivaAssetName"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "nielsenProgen"));
      // The field is looked up by its Kotlin property name videoBroadCast, which differs in case
      // from its JSON key. Renaming the property means changing this string here and in read.
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "videoBroadCast"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "webBrandDomain"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "smartTileLabel"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "smartTileScenario"));
      // event is the last value written, so read must end on the same field.
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "event"));
    }
  }

  /**
   * Reads one PageAnalytics, consuming exactly the values write produced, in the same order.
   * Taking one value too many or too few shifts every later field.
   */
  public static com.cylara.data.model.api.bff.PageAnalytics read(Parcel parcel, IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    // A known key means this instance was already read from this parcel, and the finished object
    // is returned so shared references stay shared.
    if (parcelContext.containsKey(identity)) {
      // A key that is only reserved belongs to an object still being built; returning it would
      // hand out an unfinished instance, so reading stops.
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.cylara.data.model.api.bff.PageAnalytics) parcelContext.get(identity);
      }
    } else {
      // A slot is reserved, and the object is built with the no-argument constructor and
      // registered before its fields are read, so nested references to it resolve to this
      // instance.
      int id = parcelContext.reserve();
      com.cylara.data.model.api.bff.PageAnalytics pageAnalytics = new com.cylara.data.model.api.bff.PageAnalytics();
      parcelContext.put(id, pageAnalytics);
      // InjectionUtil.setField writes the private backing field by reflection, since the data
      // class's properties are read-only vals.
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "brand", (com.cylara.data.model.api.bff.BrandBffAnalytics) parcel.readSerializable());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "series", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "movie", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "title", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "playlistTitle", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "seasonNumber", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "episodeNumber", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "programmingType", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "mpxGuid", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "genre", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "secondaryGenre", parcel.readString());
      // Size -1 restores null, 0 restores an empty ArrayList, and any other size reads that many
      // strings.
      int listOfGenresSize = parcel.readInt();
      java.util.ArrayList<java.lang.String> listOfGenresValue = null;
      if (listOfGenresSize >= 0) {
        listOfGenresValue = new java.util.ArrayList<java.lang.String>(listOfGenresSize);
        for (int i = 0; i < listOfGenresSize; i++) {
          listOfGenresValue.add(parcel.readString());
        }
      }
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "listOfGenres", listOfGenresValue);
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "sport", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "league", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "sponsorName", parcel.readString());
      // The first readInt is the presence marker: -1 leaves null, while 1 means one more int
      // follows holding the value, where 1 is true and anything else false.
      java.lang.Boolean lockedValue = null;
      if (parcel.readInt() >= 0) {
        lockedValue = parcel.readInt() == 1;
      }
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "locked", lockedValue);
      // A single int with no marker, matching the write: 1 reads as true, anything else as false.
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "isOlympics", parcel.readInt() == 1);
      java.lang.Boolean isLongFormContentValue = null;
      if (parcel.readInt() >= 0) {
        isLongFormContentValue = parcel.readInt() == 1;
      }
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "isLongFormContent", isLongFormContentValue);
      // The marker comes first, then the int only when present: for 1, 90 the duration becomes 90.
      java.lang.Integer durationValue = null;
      if (parcel.readInt() >= 0) {
        durationValue = parcel.readInt();
      }
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "duration", durationValue);
      java.lang.Integer durationInMillisecondsValue = null;
      if (parcel.readInt() >= 0) {
        durationInMillisecondsValue = parcel.readInt();
      }
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "durationInMilliseconds", durationInMillisecondsValue);
      // The cast expects the serialized object to be a Date, as write wrote it.
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "airDate", (java.util.Date) parcel.readSerializable());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "entitlement", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "rating", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "tmsId", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "titleTmsId", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "permalink", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "language", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "dayPart", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "clipCategory", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "adobeContentType", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "adobeVideoPlatform", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "convivaAssetName", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "nielsenProgen", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "videoBroadCast", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "webBrandDomain", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "smartTileLabel", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "smartTileScenario", parcel.readString());
      InjectionUtil.setField(com.cylara.data.model.api.bff.PageAnalytics.class, pageAnalytics, "event", parcel.readString());
      // With every field set, the object is registered again under the key read from the stream.
      parcelContext.put(identity, pageAnalytics);
      return pageAnalytics;
    }
  }

  @Override
  public com.cylara.data.model.api.bff.PageAnalytics getParcel() {
    // Hands the wrapped instance to ParcelWrapper callers.
    return pageAnalytics;
  }
}
