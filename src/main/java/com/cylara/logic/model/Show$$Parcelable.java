/*
 * Parcels a Show by writing its package-private fields directly, in declaration order, followed by
 * the JSON:API fields it inherits. It rebuilds the Show by reading them back in the same order.
 * Nested images go through ImageDerivative$$Parcelable with the same IdentityCollection, so all
 * objects in one parcel share one key space. Adding a field to Show means adding it at the same
 * position in both write and read.
 */
package com.cylara.logic.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Show. write() and read() must handle the fields in exactly the same order
 * and with the same types.
 */
public class Show$$Parcelable implements Parcelable, ParcelWrapper<com.cylara.logic.model.Show> {

  private com.cylara.logic.model.Show show;

  /**
   * Every top-level unparcel gets its own IdentityCollection, matching writeToParcel.
   */
  public static final Parcelable.Creator<Show$$Parcelable> CREATOR = new Parcelable.Creator<Show$$Parcelable>() {
    @Override
    public Show$$Parcelable createFromParcel(Parcel parcel) {
      return new Show$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Show$$Parcelable[] newArray(int size) {
      return new Show$$Parcelable[size];
    }
  };

  public Show$$Parcelable(com.cylara.logic.model.Show show) {
    this.show = show;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(show, parcel, flags, new IdentityCollection());
  }

  public static void write(com.cylara.logic.model.Show show, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // A null show is written as the -1 marker; an instance already written only as its key.
    int identity = parcelContext.getKey(show);
    if ((identity) != -1) {
      parcel.writeInt(identity);
    } else {
      // The key goes first so read can check it before consuming any field.
      parcel.writeInt(parcelContext.put(show));
      parcel.writeString(show.shortTitle);
      // Booleans travel as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(show.enabled ? 1 : 0);
      // Passing this pass's context means an ImageDerivative used for both image and posterImage
      // is written in full once, and as a key the second time.
      ImageDerivative$$Parcelable.write(show.image, parcel, flags, parcelContext);
      parcel.writeString(show.urlAlias);
      parcel.writeString(show.favoriteId);
      parcel.writeString(show.longTitle);
      parcel.writeString(show.analyticsTitle);
      ImageDerivative$$Parcelable.write(show.posterImage, parcel, flags, parcelContext);
      // brand and colors go through Java serialization, so their types must be Serializable, and
      // read casts them back to AlgoliaBrand and Color.
      parcel.writeSerializable(show.brand);
      parcel.writeSerializable(show.colors);
      parcel.writeInt(show.gradientStart);
      parcel.writeInt(show.gradientEnd);
      if (com.cylara.logic.jsonapi.JsonApiFields.getIds(show) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(com.cylara.logic.jsonapi.JsonApiFields.getIds(show).size());
        for (String type : com.cylara.logic.jsonapi.JsonApiFields.getIds(show)) {
          parcel.writeString(type);
        }
      }
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getFirst(show));
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getSecond(show));
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getThird(show));
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getFourth(show));
    }
  }

  public static com.cylara.logic.model.Show read(Parcel parcel, IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    // A completed key returns the Show already rebuilt. A key still reserved means the Show is
    // part of its own unfinished read, which is rejected.
    if (parcelContext.containsKey(identity)) {
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.cylara.logic.model.Show) parcelContext.get(identity);
      }
    } else {
      // Reservation of a identity
      int id = parcelContext.reserve();
      com.cylara.logic.model.Show show = new com.cylara.logic.model.Show();

      // logic setting the identity
      parcelContext.put(id, show);

      show.shortTitle = parcel.readString();
      show.enabled = (parcel.readInt() == 1);
      // The nested images are read with the same context, so when posterImage was written as
      // image's key it comes back as the same object.
      show.image = ImageDerivative$$Parcelable.read(parcel, parcelContext);
      show.urlAlias = parcel.readString();
      show.favoriteId = parcel.readString();
      show.longTitle = parcel.readString();
      show.analyticsTitle = parcel.readString();
      show.posterImage = ImageDerivative$$Parcelable.read(parcel, parcelContext);
      show.brand = ((AlgoliaBrand) parcel.readSerializable());
      show.colors = ((Color) parcel.readSerializable());
      show.gradientStart = parcel.readInt();
      show.gradientEnd = parcel.readInt();
      int idCount = parcel.readInt();
      java.util.ArrayList<java.lang.String> ids = null;
      if (idCount >= 0) {
        ids = new java.util.ArrayList<java.lang.String>(idCount);
        for (int i = 0 ; i < idCount; i++) {
          ids.add(parcel.readString());
        }
      }
      com.cylara.logic.jsonapi.JsonApiFields.setIds(show, ids);
      com.cylara.logic.jsonapi.JsonApiFields.setFirst(show, parcel.readString());
      com.cylara.logic.jsonapi.JsonApiFields.setSecond(show, parcel.readString());
      com.cylara.logic.jsonapi.JsonApiFields.setThird(show, parcel.readString());
      com.cylara.logic.jsonapi.JsonApiFields.setFourth(show, parcel.readString());
      // Ties the writer's key to the finished Show, for later references in this parcel.
      parcelContext.put(identity, show);
      return show;
    }
  }

  @Override
  public com.cylara.logic.model.Show getParcel() {
    return show;
  }

}
