/*
 * Flattens an ImageDerivative into an Android Parcel and rebuilds it. Each instance gets an
 * integer key in the IdentityCollection shared by one write or read pass. An object reached twice,
 * such as one used for both a Show's image and posterImage, is therefore written once and comes
 * back as one instance. write puts the key and then the fields; read takes the key and either
 * returns the known instance or builds a new one from the same sequence of values.
 */
package com.cylara.logic.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ImageDerivative. write() and read() must handle the fields in exactly the same order
 * and with the same types.
 */
public class ImageDerivative$$Parcelable implements Parcelable, ParcelWrapper<com.cylara.logic.model.ImageDerivative> {

  private com.cylara.logic.model.ImageDerivative imageDerivative;

  /**
   * Each top-level unparcel starts a fresh IdentityCollection, so keys only have meaning within
   * one parcel.
   */
  public static final Parcelable.Creator<ImageDerivative$$Parcelable> CREATOR = new Parcelable.Creator<ImageDerivative$$Parcelable>() {
    @Override
    public ImageDerivative$$Parcelable createFromParcel(Parcel parcel) {
      return new ImageDerivative$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ImageDerivative$$Parcelable[] newArray(int size) {
      return new ImageDerivative$$Parcelable[size];
    }
  };

  public ImageDerivative$$Parcelable(com.cylara.logic.model.ImageDerivative imageDerivative) {
    this.imageDerivative = imageDerivative;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Like the creator, each top-level write uses a new context, which is what createFromParcel
    // expects.
    write(imageDerivative, parcel, flags, new IdentityCollection());
  }

  public static void write(com.cylara.logic.model.ImageDerivative imageDerivative, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // A null imageDerivative is written as the -1 marker; an instance already written only as its key.
    int identity = parcelContext.getKey(imageDerivative);
    if ((identity) != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(parcelContext.put(imageDerivative));
      // Private fields are read by name through reflection. Renaming image in ImageDerivative, or
      // url, width or height in Image, breaks parcelling at run time rather than at compile time.
      parcel.writeString(InjectionUtil.<String>getField(java.lang.String.class, com.cylara.logic.model.ImageDerivative.class, imageDerivative, "image"));
      java.util.List<com.cylara.logic.model.Image> derivatives = imageDerivative.getDerivatives();
      if (derivatives == null) {
        // -1 marks a null list so read can restore null instead of an empty list. Otherwise the
        // size comes first, then one url, width, height triple per Image.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(derivatives.size());
        for (com.cylara.logic.model.Image image : derivatives) {
          parcel.writeString(InjectionUtil.<String>getField(java.lang.String.class, com.cylara.logic.model.Image.class, image, "url"));
          parcel.writeInt(InjectionUtil.<Integer>getField(int.class, com.cylara.logic.model.Image.class, image, "width"));
          parcel.writeInt(InjectionUtil.<Integer>getField(int.class, com.cylara.logic.model.Image.class, image, "height"));
        }
      }
      // The JSON:API fields held through JsonApiFields come last: the id list with the same -1
      // convention, then four strings in fixed order.
      if (com.cylara.logic.jsonapi.JsonApiFields.getIds(imageDerivative) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(com.cylara.logic.jsonapi.JsonApiFields.getIds(imageDerivative).size());
        for (String type : com.cylara.logic.jsonapi.JsonApiFields.getIds(imageDerivative)) {
          parcel.writeString(type);
        }
      }
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getFirst(imageDerivative));
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getSecond(imageDerivative));
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getThird(imageDerivative));
      parcel.writeString(com.cylara.logic.jsonapi.JsonApiFields.getFourth(imageDerivative));
    }
  }

  public static com.cylara.logic.model.ImageDerivative read(Parcel parcel, IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    // A known key means the instance was already rebuilt in this pass, and the same object is
    // returned. A key that is still reserved means its reading has not finished, and the loop is
    // reported instead.
    if (parcelContext.containsKey(identity)) {
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.cylara.logic.model.ImageDerivative) parcelContext.get(identity);
      }
    } else {
      // Reservation of a identity
      int id = parcelContext.reserve();
      com.cylara.logic.model.ImageDerivative imageDerivative = new com.cylara.logic.model.ImageDerivative();

      // logic setting the identity
      parcelContext.put(id, imageDerivative);

      InjectionUtil.setField(com.cylara.logic.model.ImageDerivative.class, imageDerivative, "image", parcel.readString());
      int derivativeCount = parcel.readInt();
      java.util.ArrayList<com.cylara.logic.model.Image> derivatives = null;
      // A count of -1 leaves the list null, so setDerivatives replaces the default empty list with
      // null. A count of 2 reads two url, width, height triples into two Images.
      if (derivativeCount >= 0) {
        derivatives = new java.util.ArrayList<com.cylara.logic.model.Image>(derivativeCount);
        for (int i = 0 ; i < derivativeCount; i++) {
          String url = parcel.readString();
          int width = parcel.readInt();
          int height = parcel.readInt();
          derivatives.add(new com.cylara.logic.model.Image(url, width, height));
        }
      }
      imageDerivative.setDerivatives(derivatives);
      int idCount = parcel.readInt();
      java.util.ArrayList<java.lang.String> ids = null;
      if (idCount >= 0) {
        ids = new java.util.ArrayList<java.lang.String>(idCount);
        for (int i = 0 ; i < idCount; i++) {
          ids.add(parcel.readString());
        }
      }
      com.cylara.logic.jsonapi.JsonApiFields.setIds(imageDerivative, ids);
      com.cylara.logic.jsonapi.JsonApiFields.setFirst(imageDerivative, parcel.readString());
      com.cylara.logic.jsonapi.JsonApiFields.setSecond(imageDerivative, parcel.readString());
      com.cylara.logic.jsonapi.JsonApiFields.setThird(imageDerivative, parcel.readString());
      com.cylara.logic.jsonapi.JsonApiFields.setFourth(imageDerivative, parcel.readString());
      // Maps the writer's key to the finished object, so later references to that key in the same
      // parcel return it.
      parcelContext.put(identity, imageDerivative);
      return imageDerivative;
    }
  }

  @Override
  public com.cylara.logic.model.ImageDerivative getParcel() {
    return imageDerivative;
  }

}
