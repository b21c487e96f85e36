/*
 * Stores four independent flags for one ad: whether it was requested, and whether its microsite,
 * overlay or selector is open. All start false; AdController sets and reads them, and the public
 * fields allow direct writes as well.
 */
package app.ad;

public class AdState {
   public boolean requested;
   public boolean micrositeOpen;
   public boolean overlayOpen;
   public boolean selectorOpen;

   public boolean isRequested() {
      return this.requested;
   }

   public boolean isMicrositeOpen() {
      return this.micrositeOpen;
   }

   public boolean isOverlayOpen() {
      return this.overlayOpen;
   }

   public boolean isSelectorOpen() {
      return this.selectorOpen;
   }

   public void setRequested(boolean requested) {
      this.requested = requested;
   }

   public void setMicrositeOpen(boolean micrositeOpen) {
      this.micrositeOpen = micrositeOpen;
   }

   public void setOverlayOpen(boolean overlayOpen) {
      this.overlayOpen = overlayOpen;
   }

   public void setSelectorOpen(boolean selectorOpen) {
      this.selectorOpen = selectorOpen;
   }
}
