/*
 * Writes a Season, which carries only the JSON:API fields it inherits, into a Parcel and reads it
 * back. Keys come from a per-pass IdentityCollection, so one Season referenced several times is
 * parcelled once. The write order (key, id list, then four strings) is the exact order read
 * consumes.
 */
package com.cylara.logic.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Season. write() and read() must handle the fields in exactly the same order
 * and with the same types.
 */
public class Season$$Parcelable implements Parcelable, ParcelWrapper<com.cylara.logic.model.Season> {

  private com.cylara.logic.model.Season season;

  /**
   * createFromParcel uses a new IdentityCollection, so keys from another parcel never match.
   */
  public static final Parcelable.Creator<Season$$Parcelable> CREATOR = new Parcelable.Creator<Season$$Parcelable>() {
    @Override
    public Season$$Parcelable createFromParcel(Parcel parcel) {
      return new Season$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Season$$Parcelable[] newArray(int size) {
      return new Season$$Parcelable[size];
    }
  };

  public Season$$Parcelable(com.cylara.logic.model.Season season) {
    this.season = season;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(season, parcel, flags, new IdentityCollection());
  }

  public static void write(com.cylara.logic.model.Season season, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // A null season is written as the -1 marker; an instance already written only as its key.
    int identity = parcelContext.getKey(season);
    if ((identity) != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the next key and records the instance. A later write of the same Season in
      // this pass then takes the branch above and writes only that key.
      parcel.writeInt(parcelContext.put(season));
      if (com.cylara.logic.jsonapi.JsonApiFields.getIds(season) == null) {
        // -1 lets read tell a null id list from an empty one; an empty list writes 0 and no
        // strings.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(com.cylara.logic.jsonapi.JsonApiFields.getIds(season).size());
        for (String type : com.cylara.logic.jsonapi.JsonApiFields.getIds(season)) {
          parcel.writeString(type);
        }
      }
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getFirst(season));
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getSecond(season));
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getThird(season));
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getFourth(season));
    }
  }

  public static com.cylara.logic.model.Season read(Parcel parcel, IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    // A seen key returns the finished Season. A key that is only reserved means the Season is
    // still being read, which aborts with the exception.
    if (parcelContext.containsKey(identity)) {
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.cylara.logic.model.Season) parcelContext.get(identity);
      }
    } else {
      // Reservation of a identity
      int id = parcelContext.reserve();
      com.cylara.logic.model.Season season = new com.cylara.logic.model.Season();

      // logic setting the identity
      parcelContext.put(id, season);

      int idCount = parcel.readInt();
      java.util.ArrayList<java.lang.String> ids = null;
      // Mirrors the writer: -1 gives a null list, and 3 gives a list of the next three strings.
      if (idCount >= 0) {
        ids = new java.util.ArrayList<java.lang.String>(idCount);
        for (int i = 0 ; i < idCount; i++) {
          ids.add(parcel.readString());
        }
      }
      com.cylara.logic.jsonapi.JsonApiFields.setIds(season, ids);
      com.cylara.logic.jsonapi.JsonApiFields.setFirst(season, parcel.readString());
      com.cylara.logic.jsonapi.JsonApiFields.setSecond(season, parcel.readString());
      com.cylara.logic.jsonapi.JsonApiFields.setThird(season, parcel.readString());
      com.cylara.logic.jsonapi.JsonApiFields.setFourth(season, parcel.readString());
      // Binds the key read at the start to the finished Season, for later references in this
      // parcel.
      parcelContext.put(identity, season);
      return season;
    }
  }

  @Override
  public com.cylara.logic.model.Season getParcel() {
    return season;
  }

}
