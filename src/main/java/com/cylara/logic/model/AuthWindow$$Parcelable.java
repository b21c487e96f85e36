/*
 * Lets an AuthWindow travel in a Parcel, writing its start and end Date values as Serializable and
 * its type as a string. Each parcel operation uses an IdentityCollection, so an instance written
 * twice is stored once and read back as the same object. CREATOR gives every incoming parcel a
 * fresh collection. The public static write and read can also share one collection with wrappers
 * of objects that contain an AuthWindow.
 */
package com.cylara.logic.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AuthWindow. write() and read() must handle the fields in exactly the same order
 * and with the same types.
 */
public class AuthWindow$$Parcelable implements Parcelable, ParcelWrapper<com.cylara.logic.model.AuthWindow> {

  private com.cylara.logic.model.AuthWindow authWindow;

  public static final Parcelable.Creator<AuthWindow$$Parcelable> CREATOR = new Parcelable.Creator<AuthWindow$$Parcelable>() {
    @Override
    public AuthWindow$$Parcelable createFromParcel(Parcel parcel) {
      return new AuthWindow$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AuthWindow$$Parcelable[] newArray(int size) {
      return new AuthWindow$$Parcelable[size];
    }
  };

  public AuthWindow$$Parcelable(com.cylara.logic.model.AuthWindow authWindow) {
    this.authWindow = authWindow;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(authWindow, parcel, flags, new IdentityCollection());
  }

  public static void write(com.cylara.logic.model.AuthWindow authWindow, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // A null authWindow is written as the -1 marker; an instance already written only as its key.
    int identity = parcelContext.getKey(authWindow);
    if ((identity) != -1) {
      parcel.writeInt(identity);
    } else {
      // put returns the new key, which is written before the fields so that read can register the
      // instance under it.
      parcel.writeInt(parcelContext.put(authWindow));
      parcel.writeSerializable(authWindow.start);
      parcel.writeSerializable(authWindow.end);
      parcel.writeString(authWindow.type);
    }
  }

  public static com.cylara.logic.model.AuthWindow read(Parcel parcel, IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    if (parcelContext.containsKey(identity)) {
      // A key that is still reserved has no finished object behind it yet, so deserialization
      // stops with an exception instead of returning one.
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.cylara.logic.model.AuthWindow) parcelContext.get(identity);
      }
    } else {
      // Reservation of a identity
      int id = parcelContext.reserve();
      com.cylara.logic.model.AuthWindow authWindow = new com.cylara.logic.model.AuthWindow();

      // logic setting the identity
      parcelContext.put(id, authWindow);

      authWindow.start = (java.util.Date) parcel.readSerializable();
      authWindow.end = (java.util.Date) parcel.readSerializable();
      authWindow.type = parcel.readString();
      // Registers the instance under the key the writer used, so later occurrences of that key
      // return this same object.
      parcelContext.put(identity, authWindow);
      return authWindow;
    }
  }

  @Override
  public com.cylara.logic.model.AuthWindow getParcel() {
    return authWindow;
  }

}
