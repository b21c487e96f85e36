/*
 * A FrameLayout that inflates its tile layout into itself and fills it from an EndCardTileContent
 * on each bind. bind loads both images through the shared ImageLoader. It sets the texts through
 * setText, so empty ones collapse. It then maps each flag of the content to VISIBLE or GONE on the
 * matching badge, lock, medal or progress bar.
 */
package com.cylara.android.widget.endcard.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.ImageLoader;
import app.ui.Resolution;
import endcard.EndCardTileContent;
import endcard.binding2.EndCardTileBinding;

/** The tile of a mobile end card: artwork, brand, titles, badges and watch progress of one item. */
public class EndCardTileView extends FrameLayout {

    private final EndCardTileBinding binding;

    public EndCardTileView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToParent true adds the inflated views as children of this tile, so the binding's
        // views live inside it.
        binding = EndCardTileBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Shows content; the main tile gets the larger artwork. */
    public void bind(EndCardTileContent content, boolean isMainTile, boolean isPortrait) {
        ImageLoader loader = ImageLoader.getInstance();
        loader.load(content.getImage(), binding.artwork, null, isMainTile ? Resolution.MEDIUM_LARGE : Resolution.MEDIUM);
        // The logo's content description comes from the brand's caption, so screen readers
        // announce the brand rather than an unlabeled image.
        loader.load(content.getBrand().getWhiteBrandLogo(), binding.brandLogo, null, Resolution.SMALL);
        binding.brandLogo.setContentDescription(content.getBrand().getLogoCaption());
        binding.title.setText(content.getTitle());
        setText(binding.secondaryTitle, content.getSecondaryTitle());
        setText(binding.tertiaryTitle, content.getTertiaryTitle());
        setText(binding.primaryLabel, content.getLabelBadge());
        setText(binding.timeText, content.getDurationBadge());
        binding.clipBadge.setVisibility(content.isClipVideo() ? View.VISIBLE : View.GONE);
        binding.clipBadgeRectangle.setVisibility(content.isClipVideo() ? View.VISIBLE : View.GONE);
        binding.lockImage.setVisibility(content.isLocked() ? View.VISIBLE : View.GONE);
        binding.olympicMedal.setVisibility(content.isMedalVisible() ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(content.getShouldShowProgress() ? View.VISIBLE : View.GONE);
        // The viewed fraction is scaled to the bar's max: 0.25 with a max of 100 sets progress 25.
        // The int cast truncates, so 0.999 gives 99.
        binding.progressBar.setProgress((int) (content.getPercentViewed() * binding.progressBar.getMax()));
        binding.rootView.setContentDescription(content.getAriaLabel());
    }

    /**
     * Null and empty strings hide the view with GONE so it takes no space; the text is set first
     * either way.
     */
    private static void setText(TextView view, @Nullable String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
