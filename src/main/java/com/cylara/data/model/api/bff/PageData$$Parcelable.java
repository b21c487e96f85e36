/*
 * Flattens a PageData into an Android Parcel and rebuilds it, for Parceler. The public entry
 * points start a fresh IdentityCollection. The static write and read share theirs with
 * BffColor$$Parcelable for the three colour fields, so all of them draw identity keys from one
 * table, in the same order on both sides. PageData's fields are assigned directly rather than by
 * reflection. write and read must list the fields in the same order with the same encodings.
 */
package com.cylara.data.model.api.bff;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PageData. write() and read() handle the fields in the same order and
 * with the same types.
 */
public class PageData$$Parcelable implements Parcelable, ParcelWrapper<com.cylara.data.model.api.bff.PageData> {

  /**
   * Wrapped page data, returned unchanged by getParcel.
   */
  private com.cylara.data.model.api.bff.PageData pageData;

  /**
   * Android looks up this static CREATOR to rebuild the wrapper, each time with a fresh identity
   * table.
   */
  public static final Parcelable.Creator<PageData$$Parcelable> CREATOR = new Parcelable.Creator<PageData$$Parcelable>() {
    @Override
    public PageData$$Parcelable createFromParcel(Parcel parcel) {
      return new PageData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PageData$$Parcelable[] newArray(int size) {
      return new PageData$$Parcelable[size];
    }
  };

  public PageData$$Parcelable(com.cylara.data.model.api.bff.PageData pageData) {
    this.pageData = pageData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(pageData, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key and, for an instance not yet in parcelContext, every field; a repeated
   * instance costs only its key.
   */
  public static void write(com.cylara.data.model.api.bff.PageData pageData, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // An instance already written in this parcel is written as its identity key only.
    int identity = parcelContext.getKey(pageData);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(parcelContext.put(pageData));
      parcel.writeString(pageData.pageType);
      // The enum goes as its constant name, and null as a null string; read maps the name back
      // with Enum.valueOf.
      com.cylara.data.model.api.bff.PageData.PageMetaDataType pageMetaDataTypeValue = pageData.pageMetaDataType;
      parcel.writeString(pageMetaDataTypeValue == null ? null : pageMetaDataTypeValue.name());
      parcel.writeString(pageData.title);
      parcel.writeString(pageData.shortTitle);
      parcel.writeString(pageData.seriesShortTitle);
      parcel.writeString(pageData.v4ID);
      parcel.writeString(pageData.mpxGuid);
      parcel.writeString(pageData.watchId);
      parcel.writeString(pageData.channelId);
      parcel.writeString(pageData.playlistTitle);
      parcel.writeString(pageData.brandDisplayTitle);
      parcel.writeString(pageData.brandLandingHeadline);
      parcel.writeString(pageData.brandLandingDescription);
      parcel.writeString(pageData.brandLandingLogo);
      // seriesLargeImage goes by Java serialization, which parcelContext does not track.
      parcel.writeSerializable(pageData.seriesLargeImage);
      // Colours are written by their own wrapper with the same parcelContext and flags, so they
      // are recorded in the same identity table. The three calls must stay in this order to match
      // read.
      com.cylara.data.model.api.bff.BffColor$$Parcelable.write(pageData.lightPrimaryColor, parcel, flags, parcelContext);
      com.cylara.data.model.api.bff.BffColor$$Parcelable.write(pageData.gradientStart, parcel, flags, parcelContext);
      com.cylara.data.model.api.bff.BffColor$$Parcelable.write(pageData.gradientEnd, parcel, flags, parcelContext);
      // Each list is written as its size and then its items, with -1 for null: two seasons become
      // 2 followed by two strings.
      java.util.List<java.lang.String> availableSeasonsValue = pageData.availableSeasons;
      if (availableSeasonsValue == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(availableSeasonsValue.size());
        for (java.lang.String value : availableSeasonsValue) {
          parcel.writeString(value);
        }
      }
      // After the count, each EntitlementWindow is Java-serialized on its own.
      java.util.List<com.cylara.logic.model.EntitlementWindow> mpxEntitlementWindowsValue = pageData.mpxEntitlementWindows;
      if (mpxEntitlementWindowsValue == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(mpxEntitlementWindowsValue.size());
        for (com.cylara.logic.model.EntitlementWindow value : mpxEntitlementWindowsValue) {
          parcel.writeSerializable(value);
        }
      }
      java.util.List<com.cylara.logic.model.EntitlementWindow> tveEntitlementWindowsValue = pageData.tveEntitlementWindows;
      if (tveEntitlementWindowsValue == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(tveEntitlementWindowsValue.size());
        for (com.cylara.logic.model.EntitlementWindow value : tveEntitlementWindowsValue) {
          parcel.writeSerializable(value);
        }
      }
      // featured and each element of sections are Java-serialized, so the Sections and everything
      // they hold travel in Serializable form, not through Parceler wrappers.
      parcel.writeSerializable(pageData.featured);
      java.util.List<com.cylara.data.model.api.bff.Section> sectionsValue = pageData.sections;
      if (sectionsValue == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(sectionsValue.size());
        for (com.cylara.data.model.api.bff.Section value : sectionsValue) {
          parcel.writeSerializable(value);
        }
      }
    }
  }

  /**
   * Reads back one PageData in write's order; a known key whose object is finished returns the
   * existing instance.
   */
  public static com.cylara.data.model.api.bff.PageData read(Parcel parcel, IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    if (parcelContext.containsKey(identity)) {
      // A key that is still only reserved means the instance is under construction, so reading
      // stops with ParcelerRuntimeException.
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.cylara.data.model.api.bff.PageData) parcelContext.get(identity);
      }
    } else {
      // The new instance is reserved and registered before its fields are read, so a nested
      // reference back to it resolves.
      int id = parcelContext.reserve();
      com.cylara.data.model.api.bff.PageData pageData = new com.cylara.data.model.api.bff.PageData();
      parcelContext.put(id, pageData);
      pageData.pageType = parcel.readString();
      String pageMetaDataTypeName = parcel.readString();
      // Enum.valueOf throws IllegalArgumentException for a name that is not a PageMetaDataType
      // constant, so a renamed constant cannot read back data written under its old name.
      pageData.pageMetaDataType = pageMetaDataTypeName == null ? null : Enum.valueOf(com.cylara.data.model.api.bff.PageData.PageMetaDataType.class, pageMetaDataTypeName);
      pageData.title = parcel.readString();
      pageData.shortTitle = parcel.readString();
      pageData.seriesShortTitle = parcel.readString();
      pageData.v4ID = parcel.readString();
      pageData.mpxGuid = parcel.readString();
      pageData.watchId = parcel.readString();
      pageData.channelId = parcel.readString();
      pageData.playlistTitle = parcel.readString();
      pageData.brandDisplayTitle = parcel.readString();
      pageData.brandLandingHeadline = parcel.readString();
      pageData.brandLandingDescription = parcel.readString();
      pageData.brandLandingLogo = parcel.readString();
      pageData.seriesLargeImage = (com.cylara.data.model.api.bff.BffImage) parcel.readSerializable();
      // The colours are read in the order write used: lightPrimaryColor, gradientStart,
      // gradientEnd.
      pageData.lightPrimaryColor = com.cylara.data.model.api.bff.BffColor$$Parcelable.read(parcel, parcelContext);
      pageData.gradientStart = com.cylara.data.model.api.bff.BffColor$$Parcelable.read(parcel, parcelContext);
      pageData.gradientEnd = com.cylara.data.model.api.bff.BffColor$$Parcelable.read(parcel, parcelContext);
      // -1 restores null, 0 restores an empty list, and a count n reads n strings.
      int availableSeasonsSize = parcel.readInt();
      java.util.ArrayList<java.lang.String> availableSeasonsValue = null;
      if (availableSeasonsSize >= 0) {
        availableSeasonsValue = new java.util.ArrayList<java.lang.String>(availableSeasonsSize);
        for (int i = 0; i < availableSeasonsSize; i++) {
          availableSeasonsValue.add(parcel.readString());
        }
      }
      pageData.availableSeasons = availableSeasonsValue;
      // Same count-then-items layout; each element is cast back to EntitlementWindow.
      int mpxEntitlementWindowsSize = parcel.readInt();
      java.util.ArrayList<com.cylara.logic.model.EntitlementWindow> mpxEntitlementWindowsValue = null;
      if (mpxEntitlementWindowsSize >= 0) {
        mpxEntitlementWindowsValue = new java.util.ArrayList<com.cylara.logic.model.EntitlementWindow>(mpxEntitlementWindowsSize);
        for (int i = 0; i < mpxEntitlementWindowsSize; i++) {
          mpxEntitlementWindowsValue.add((com.cylara.logic.model.EntitlementWindow) parcel.readSerializable());
        }
      }
      pageData.mpxEntitlementWindows = mpxEntitlementWindowsValue;
      int tveEntitlementWindowsSize = parcel.readInt();
      java.util.ArrayList<com.cylara.logic.model.EntitlementWindow> tveEntitlementWindowsValue = null;
      if (tveEntitlementWindowsSize >= 0) {
        tveEntitlementWindowsValue = new java.util.ArrayList<com.cylara.logic.model.EntitlementWindow>(tveEntitlementWindowsSize);
        for (int i = 0; i < tveEntitlementWindowsSize; i++) {
          tveEntitlementWindowsValue.add((com.cylara.logic.model.EntitlementWindow) parcel.readSerializable());
        }
      }
      pageData.tveEntitlementWindows = tveEntitlementWindowsValue;
      // featured is read before the sections count, matching write.
      pageData.featured = (com.cylara.data.model.api.bff.Section) parcel.readSerializable();
      int sectionsSize = parcel.readInt();
      java.util.ArrayList<com.cylara.data.model.api.bff.Section> sectionsValue = null;
      if (sectionsSize >= 0) {
        sectionsValue = new java.util.ArrayList<com.cylara.data.model.api.bff.Section>(sectionsSize);
        for (int i = 0; i < sectionsSize; i++) {
          sectionsValue.add((com.cylara.data.model.api.bff.Section) parcel.readSerializable());
        }
      }
      // All lists come back as ArrayList, whatever type the original held.
      pageData.sections = sectionsValue;
      // Once fully built, the instance is registered again under the key read from the stream.
      parcelContext.put(identity, pageData);
      return pageData;
    }
  }

  @Override
  public com.cylara.data.model.api.bff.PageData getParcel() {
    return pageData;
  }
}
