/*
 * Binds a set of player-control view models to a control overlay, and routes the overlay's clicks
 * and scrub gestures back to those models. Setters and LiveData change callbacks only OR bits into
 * a shared dirtyFlags mask under the object's lock and then request a rebind. executeBindings
 * later takes and clears that mask, re-reads only the LiveData whose bits are set, and pushes the
 * results into views and into two included layout bindings. Each LiveData is registered in a
 * numbered slot n, and a change in slot n sets bit 1 << n. Slot numbers, handler bits and the
 * masks tested in executeBindings must therefore stay in step.
 */
package app.databinding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.commonui.widgets.Scrubber;

import app.vod.binding.ProgressBindingHelper;
import app.vod.handlers.ClickHandler;
import app.vod.handlers.ScrubProgressHandler;
import app.vod.handlers.ScrubStartHandler;
import app.vod.handlers.ScrubStopHandler;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;

/**
 * Implements the four listener interfaces so that the ClickHandler and scrub handler objects built
 * in the constructor call back here with the integer source id they were created with.
 */
public class PlayerControlsBinding extends ControlsBindingBase implements ClickHandler.ClickListener, ScrubStopHandler.ScrubStopListener, ScrubStartHandler.ScrubStartListener, ScrubProgressHandler.ScrubProgressListener {
	
	/**
	 * Describes two included layouts inside a binding array of 24 entries, the same count that
	 * mapBindings is given in the public constructor.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
	/**
	 * Views that carry an id but no binding expression, placed at array indices 19 to 23; the
	 * private constructor reads them back from those same indices.
	 */
	@Nullable
	private static final android.util.SparseIntArray viewIndexes;
	/**
	 * Bits 0 to 19 mark changed LiveData slots, bits 20 to 27 mark replaced view models, and bit
	 * 28 marks a full rebind. Bits 29 and up record which side of a short-circuit expression
	 * executeBindings still has to read. The field starts as all ones, and the constructor's
	 * invalidateAll call narrows it to bit 28.
	 */
	private long dirtyFlags = -1;
	@androidx.annotation.NonNull
	private final android.widget.FrameLayout contentFrame;
	@androidx.annotation.NonNull
	private final android.widget.RelativeLayout mediaFrame;
	/**
	 * These listeners are built once in the constructor with fixed source ids: caption 3, back 4,
	 * rewind 1, forward 2, play 5, next 9, scrub stop 7, scrub start 8 and scrub progress 6. They
	 * are attached to views only on a full rebind.
	 */
	@Nullable
	private final android.view.View.OnClickListener captionClickListener;
	@Nullable
	private final android.view.View.OnClickListener backClickListener;
	@Nullable
	private final android.view.View.OnClickListener rewindClickListener;
	@Nullable
	private final android.view.View.OnClickListener forwardClickListener;
	@Nullable
	private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch scrubStopListener;
	@Nullable
	private final android.view.View.OnClickListener playClickListener;
	@Nullable
	private final android.view.View.OnClickListener nextClickListener;
	@Nullable
	private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch scrubStartListener;
	@Nullable
	private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged scrubProgressListener;
	
	static {
		// The view at index 1 includes the toolbar layout, whose binding sits at index 18. The
		// view at index 2, kept as contentFrame, includes the video-ad layout bound at index 17.
		// The private constructor casts those two entries to PlaybackModel and AdModel.
		includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
		includedLayouts.setIncludes(1,
				new String[]{"vod_include_controls_toolbar"},
				new int[]{18},
				new int[]{R.layout.vod_include_controls_toolbar});
		includedLayouts.setIncludes(2,
				new String[]{"vod_view_video_ad"},
				new int[]{17},
				new int[]{R.layout.vod_view_video_ad});
		// Each id here maps to the array slot where mapBindings stores that view, for example
		// circle_progress_bar at 22, which the constructor casts to ProgressBar.
		viewIndexes = new android.util.SparseIntArray();
		viewIndexes.put(R.id.controlsBottomShaderView, 19);
		viewIndexes.put(R.id.controlsTopShaderView, 20);
		viewIndexes.put(R.id.free_preview, 21);
		viewIndexes.put(R.id.circle_progress_bar, 22);
		viewIndexes.put(R.id.bufferingTextView, 23);
	}
	
	/**
	 * mapBindings walks the inflated tree and fills a 24-entry array with views and included
	 * bindings; the private constructor then picks typed references out of it by index.
	 */
	public PlayerControlsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIndexes));
	}
	
	@Override
	public final void onViewClick(int sourceId, android.view.View view) {
		// Each case reads the model field once into a local and skips the call when that model is
		// null, so a click made before a model is set does nothing. The handlers built in the
		// constructor use ids 1 to 5 and 9; any other id matches no case.
		switch (sourceId) {
			// Id 1 is the listener that executeBindings attaches to playToggle, so a tap on that
			// toggle reaches onRewindClick.
			case 1: {
				// localize variables for thread safety
				// controllerViewModel
				app.di.ControllerViewModel controllerViewModel = this.controllerViewModel;
				// controllerViewModel != null
				boolean controllerViewModelJavaLangObjectNull = (controllerViewModel != null);
				
				
				if (controllerViewModelJavaLangObjectNull) {
					
					controllerViewModel.onRewindClick();
				}
				break;
			}
			// Id 2 is attached to forwardButton.
			case 2: {
				// localize variables for thread safety
				// controllerViewModel
				app.di.ControllerViewModel controllerViewModel = this.controllerViewModel;
				// controllerViewModel != null
				boolean controllerViewModelJavaLangObjectNull = (controllerViewModel != null);
				
				
				if (controllerViewModelJavaLangObjectNull) {
					
					controllerViewModel.onForwardClick();
				}
				break;
			}
			// Id 3 is attached to captionButton.
			case 3: {
				// localize variables for thread safety
				// controllerViewModel
				app.di.ControllerViewModel controllerViewModel = this.controllerViewModel;
				// controllerViewModel != null
				boolean controllerViewModelJavaLangObjectNull = (controllerViewModel != null);
				
				
				if (controllerViewModelJavaLangObjectNull) {
					
					controllerViewModel.onCaptionClick();
				}
				break;
			}
			// Id 5 is attached to playButton and goes to timelineModel rather than
			// controllerViewModel.
			case 5: {
				// localize variables for thread safety
				// timelineModel
				app.di.factories.CastViewModel timelineModel = this.timelineModel;
				// timelineModel != null
				boolean timelineModelJavaLangObjectNull = (timelineModel != null);
				
				
				if (timelineModelJavaLangObjectNull) {
					
					timelineModel.onPlayClick();
				}
				break;
			}
			// Id 4 is attached to backButton and goes to videoModel.
			case 4: {
				// localize variables for thread safety
				// videoModel
				app.di.factories.ErrorViewModel2 videoModel = this.videoModel;
				// videoModel != null
				boolean videoModelJavaLangObjectNull = (videoModel != null);
				
				
				if (videoModelJavaLangObjectNull) {
					
					videoModel.onBackClick();
				}
				break;
			}
			// Id 9 is attached to nextFrame and goes to fullscreenModel.
			case 9: {
				// localize variables for thread safety
				// fullscreenModel
				app.di.factories.FullscreenModel fullscreenModel = this.fullscreenModel;
				// fullscreenModel != null
				boolean fullscreenModelJavaLangObjectNull = (fullscreenModel != null);
				
				
				if (fullscreenModelJavaLangObjectNull) {
					
					fullscreenModel.onNextClick();
				}
				break;
			}
		}
	}
	
	/**
	 * Reports the seek bar's position at the moment tracking stops. Both the model and the SeekBar
	 * must be non-null, otherwise the event is dropped. sourceId is not checked, since a single
	 * stop handler exists.
	 */
	@Override
	public final void onScrubStop(int sourceId, android.widget.SeekBar seekBar) {
		// localize variables for thread safety
		// controllerViewModel
		app.di.ControllerViewModel controllerViewModel = this.controllerViewModel;
		
		
		// controllerViewModel != null
		boolean controllerViewModelJavaLangObjectNull = (controllerViewModel != null);
		
		if (controllerViewModelJavaLangObjectNull) {
			if ((seekBar) != (null)) {
				
				controllerViewModel.onSeekStop((seekBar).getProgress());
			}
		}
	}
	
	/**
	 * Mirrors onScrubStop and passes the position at the moment tracking starts to onSeekStart.
	 */
	@Override
	public final void onScrubStart(int sourceId, android.widget.SeekBar seekBar) {
		// localize variables for thread safety
		// controllerViewModel
		app.di.ControllerViewModel controllerViewModel = this.controllerViewModel;
		
		
		// controllerViewModel != null
		boolean controllerViewModelJavaLangObjectNull = (controllerViewModel != null);
		
		if (controllerViewModelJavaLangObjectNull) {
			if ((seekBar) != (null)) {
				
				controllerViewModel.onSeekStart((seekBar).getProgress());
			}
		}
	}
	
	/**
	 * Forwards progress and fromUser unchanged. setProgress calls made by executeBindings also
	 * arrive here, with fromUser false, so the model can tell them apart from drags.
	 */
	@Override
	public final void onScrubProgress(int sourceId, android.widget.SeekBar seekBar, int progress, boolean fromUser) {
		// localize variables for thread safety
		// controllerViewModel
		app.di.ControllerViewModel controllerViewModel = this.controllerViewModel;
		
		
		// controllerViewModel != null
		boolean controllerViewModelJavaLangObjectNull = (controllerViewModel != null);
		
		if (controllerViewModelJavaLangObjectNull) {
			
			controllerViewModel.onSeekProgress(progress, fromUser);
		}
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The flags are taken and reset inside the lock, so a change that arrives during this pass
		// sets fresh bits for the next pass instead of being cleared by this one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// liveModel
		app.di.factories.LiveModel liveModel = this.liveModel;
		// timelineModel
		app.di.factories.CastViewModel timelineModel = this.timelineModel;
		// playerModel
		app.di.factories.ControlsViewModel playerModel = this.playerModel;
		// videoModel
		app.di.factories.ErrorViewModel2 videoModel = this.videoModel;
		// fullscreenModel
		app.di.factories.FullscreenModel fullscreenModel = this.fullscreenModel;
		// playerSettingsModel
		app.di.factories.ErrorViewModel playerSettingsModel = this.playerSettingsModel;
		// settingsModel
		app.di.ChannelViewModel settingsModel = this.settingsModel;
		// controllerViewModel
		app.di.ControllerViewModel controllerViewModel = this.controllerViewModel;
		// Used at the seek-button step as the value for the hidden case.
		int seekButtonsHiddenVisibility = android.view.View.GONE;
		
		// Covers the timelineModel setter bit 0x200000, slot 3 (bit 0x8) and the full-rebind bit.
		long timelineDirty = dirtyFlags & 0x10200008L;
		int playButtonVisibility;
		if (timelineDirty != 0L) {
			androidx.lifecycle.LiveData timelineModelDvrStream;
			if (timelineModel != null) {
				// read timelineModel.isDvrStream
				timelineModelDvrStream = timelineModel.getDvrStream();
			} else {
				timelineModelDvrStream = null;
			}
			// Keeps slot 3 observing whichever DVR-stream LiveData the current timelineModel
			// exposes; passing null clears the slot.
			updateLiveDataRegistration(3, timelineModelDvrStream);
			// safeUnbox turns a missing LiveData or a null value into false, so with no
			// timelineModel the play button ends up GONE.
			boolean timelineModelIsDvrStream = androidx.databinding.ViewDataBinding.safeUnbox(timelineModelDvrStream != null ? (java.lang.Boolean) timelineModelDvrStream.getValue() : null);
			if (timelineDirty != 0L) {
				dirtyFlags |= timelineModelIsDvrStream ? 70368744177664L : 35184372088832L;
			}
			// !(timelineModel.isDvrStream.value) ? View.GONE : View.VISIBLE
			if (!timelineModelIsDvrStream) {
				playButtonVisibility = android.view.View.GONE;
			} else {
				playButtonVisibility = android.view.View.VISIBLE;
			}
		} else {
			playButtonVisibility = 0;
		}
		
		boolean playerModelSeeking;
		boolean notSeeking;
		app.vod.update.CurrentItem playerModelCurrentItemValue;
		// This mask is the union of every mask tested inside the block, so the currentItem and
		// seeking reads are skipped entirely when none of their outputs need recomputing.
		if ((0x1ad61812L & dirtyFlags) != 0L) {
			// The playerModel setter bit 0x400000 plus slot 1 (0x2) trigger a reread of
			// currentItem.
			if ((dirtyFlags & 0x10400002L) != 0L) {
				androidx.lifecycle.LiveData playerModelCurrentItem;
				if (playerModel != null) {
					// read playerModel.currentItem
					playerModelCurrentItem = playerModel.getCurrentItem();
				} else {
					playerModelCurrentItem = null;
				}
				updateLiveDataRegistration(1, playerModelCurrentItem);
				if (playerModelCurrentItem != null) {
					// read playerModel.currentItem.value
					playerModelCurrentItemValue = (app.vod.update.CurrentItem) playerModelCurrentItem.getValue();
				} else {
					playerModelCurrentItemValue = null;
				}
			} else {
				playerModelCurrentItemValue = null;
			}
			// Seeking is reread whenever any output that combines it is dirty. For example, a
			// locked change in slot 11 (0x800) also rereads seeking, because seek-button
			// visibility depends on both values.
			if ((dirtyFlags & 0x1ad61810L) != 0L) {
				androidx.lifecycle.LiveData playerModelIsSeeking;
				if (playerModel != null) {
					// read playerModel.isSeeking
					playerModelIsSeeking = playerModel.getSeeking();
				} else {
					playerModelIsSeeking = null;
				}
				// Slot 18 observes isSeeking; a change there sets bit 0x40000.
				updateLiveDataRegistration(18, playerModelIsSeeking);
				playerModelSeeking = androidx.databinding.ViewDataBinding.safeUnbox(playerModelIsSeeking != null ? (java.lang.Boolean) playerModelIsSeeking.getValue() : null);
				// When not seeking, bit 47 is set so that locked is reread later. When seeking,
				// the OR with locked is already true and the read is skipped.
				if ((dirtyFlags & 0x10c40800L) != 0L) {
					dirtyFlags |= playerModelSeeking ? 281474976710656L : 140737488355328L;
				}
				if ((dirtyFlags & 0x1a561010L) != 0L) {
					// !(playerModel.isSeeking.value)
					notSeeking = !playerModelSeeking;
					// Sets bit 30 when not seeking, which is the only case where castingLive is
					// read further down. Seeking sets bit 29 instead.
					if ((dirtyFlags & 0x12541010L) != 0L) {
						if (notSeeking) {
							dirtyFlags |= 0x40000000L;
						} else {
							dirtyFlags |= 0x20000000L;
						}
					}
					// Sets bit 40 when not seeking, which gates the second read of
					// controllerViewModel.adVisible used for rootLayout.
					if ((dirtyFlags & 0x18460000L) != 0L) {
						dirtyFlags |= notSeeking ? 1099511627776L : 549755813888L;
					}
				} else {
					notSeeking = false;
				}
			} else {
				playerModelSeeking = false;
				notSeeking = false;
			}
		} else {
			playerModelSeeking = false;
			notSeeking = false;
			playerModelCurrentItemValue = null;
		}
		
		int bottomBarVisibility;
		boolean videoModelAdVisible;
		java.lang.Boolean videoModelLockedValue;
		java.lang.String videoModelDescriptionValue;
		java.lang.String videoModelTitleValue;
		androidx.lifecycle.LiveData videoModelLocked;
		boolean videoModelIsLocked;
		int scrubberVisibility;
		// Union of the videoModel masks below; each sub-block also includes the videoModel setter
		// bit 0x800000.
		if ((dirtyFlags & 0x10808e41L) != 0L) {
			long adVisibleDirty = dirtyFlags & 0x10800201L;
			if (adVisibleDirty != 0L) {
				androidx.lifecycle.LiveData videoModelAdVisibleData;
				if (videoModel != null) {
					// read videoModel.adVisible
					videoModelAdVisibleData = videoModel.getAdVisible();
				} else {
					videoModelAdVisibleData = null;
				}
				// Slot 0 observes adVisible. A true value sets bit 38, which is the only case
				// where muted is read later.
				updateLiveDataRegistration(0, videoModelAdVisibleData);
				videoModelAdVisible = androidx.databinding.ViewDataBinding.safeUnbox(videoModelAdVisibleData != null ? (java.lang.Boolean) videoModelAdVisibleData.getValue() : null);
				if (adVisibleDirty != 0L) {
					dirtyFlags |= videoModelAdVisible ? 274877906944L : 137438953472L;
				}
			} else {
				videoModelAdVisible = false;
			}
			long controlVisibilityDirty = dirtyFlags & 0x10800040L;
			if (controlVisibilityDirty != 0L) {
				androidx.lifecycle.LiveData videoModelControlVisibility;
				if (videoModel != null) {
					// read videoModel.controlVisibility
					videoModelControlVisibility = videoModel.getControlVisibility();
				} else {
					videoModelControlVisibility = null;
				}
				// Slot 6 observes control visibility. A false or null value makes the bottom bar
				// GONE.
				updateLiveDataRegistration(6, videoModelControlVisibility);
				boolean videoModelControlsVisible = androidx.databinding.ViewDataBinding.safeUnbox(videoModelControlVisibility != null ? (java.lang.Boolean) videoModelControlVisibility.getValue() : null);
				if (controlVisibilityDirty != 0L) {
					dirtyFlags |= videoModelControlsVisible ? 4294967296L : 2147483648L;
				}
				// !(videoModel.controlVisibility.value) ? View.GONE : View.VISIBLE
				if (!videoModelControlsVisible) {
					bottomBarVisibility = android.view.View.GONE;
				} else {
					bottomBarVisibility = android.view.View.VISIBLE;
				}
			} else {
				bottomBarVisibility = 0;
			}
			if ((dirtyFlags & 0x10800400L) != 0L) {
				androidx.lifecycle.LiveData videoModelDescription;
				if (videoModel != null) {
					// read videoModel.description
					videoModelDescription = videoModel.getDescription();
				} else {
					videoModelDescription = null;
				}
				// Slot 10 observes the description, which becomes backButton's content
				// description.
				updateLiveDataRegistration(10, videoModelDescription);
				if (videoModelDescription != null) {
					videoModelDescriptionValue = (java.lang.String) videoModelDescription.getValue();
				} else {
					videoModelDescriptionValue = null;
				}
			} else {
				videoModelDescriptionValue = null;
			}
			// Slot 11 observes locked. true gives INVISIBLE, which keeps the layout space, for
			// both scrubber and subtitleView; false or null gives VISIBLE.
			long lockedDirty = dirtyFlags & 0x10800800L;
			if (lockedDirty != 0L) {
				if (videoModel != null) {
					// read videoModel.locked
					videoModelLocked = videoModel.getLocked();
				} else {
					videoModelLocked = null;
				}
				updateLiveDataRegistration(11, videoModelLocked);
				if (videoModelLocked != null) {
					videoModelLockedValue = (java.lang.Boolean) videoModelLocked.getValue();
				} else {
					videoModelLockedValue = null;
				}
				videoModelIsLocked = androidx.databinding.ViewDataBinding.safeUnbox(videoModelLockedValue);
				if (lockedDirty != 0L) {
					dirtyFlags |= videoModelIsLocked ? 68719476736L : 34359738368L;
				}
				// videoModel.locked.value ? View.INVISIBLE : View.VISIBLE
				if (videoModelIsLocked) {
					scrubberVisibility = android.view.View.INVISIBLE;
				} else {
					scrubberVisibility = android.view.View.VISIBLE;
				}
			} else {
				videoModelLocked = null;
				videoModelLockedValue = null;
				scrubberVisibility = 0;
				videoModelIsLocked = false;
			}
			// Slot 15 observes the title shown in titleView.
			if ((dirtyFlags & 0x10808000L) != 0L) {
				androidx.lifecycle.LiveData videoModelTitle;
				if (videoModel != null) {
					// read videoModel.title
					videoModelTitle = videoModel.getTitle();
				} else {
					videoModelTitle = null;
				}
				updateLiveDataRegistration(15, videoModelTitle);
				if (videoModelTitle != null) {
					videoModelTitleValue = (java.lang.String) videoModelTitle.getValue();
				} else {
					videoModelTitleValue = null;
				}
			} else {
				videoModelTitleValue = null;
			}
		} else {
			videoModelTitleValue = null;
			videoModelDescriptionValue = null;
			scrubberVisibility = 0;
			bottomBarVisibility = 0;
			videoModelLockedValue = null;
			videoModelAdVisible = false;
			videoModelLocked = null;
			videoModelIsLocked = false;
		}
		
		java.lang.String settingsModelSubtitleTextDescriptionValue;
		int settingsModelProgressValue;
		java.lang.String settingsModelSubtitleTextValue;
		int settingsModelProgressMaxValue;
		// settingsModel feeds the scrubber. Progress uses slot 5, max slot 7, subtitle text slot
		// 14 and subtitle description slot 19. A missing model or value becomes 0 or null.
		if ((dirtyFlags & 0x140840a0L) != 0L) {
			if ((dirtyFlags & 0x14000020L) != 0L) {
				androidx.lifecycle.LiveData settingsModelProgress;
				if (settingsModel != null) {
					// read settingsModel.progress
					settingsModelProgress = settingsModel.getProgress();
				} else {
					settingsModelProgress = null;
				}
				updateLiveDataRegistration(5, settingsModelProgress);
				settingsModelProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsModelProgress != null ? (java.lang.Integer) settingsModelProgress.getValue() : null);
			} else {
				settingsModelProgressValue = 0;
			}
			if ((dirtyFlags & 0x14000080L) != 0L) {
				androidx.lifecycle.LiveData settingsModelProgressMax;
				if (settingsModel != null) {
					// read settingsModel.progressMax
					settingsModelProgressMax = settingsModel.getProgressMax();
				} else {
					settingsModelProgressMax = null;
				}
				updateLiveDataRegistration(7, settingsModelProgressMax);
				settingsModelProgressMaxValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsModelProgressMax != null ? (java.lang.Integer) settingsModelProgressMax.getValue() : null);
			} else {
				settingsModelProgressMaxValue = 0;
			}
			if ((dirtyFlags & 0x14004000L) != 0L) {
				androidx.lifecycle.LiveData settingsModelSubtitleText;
				if (settingsModel != null) {
					// read settingsModel.subtitleText
					settingsModelSubtitleText = settingsModel.getSubtitleText();
				} else {
					settingsModelSubtitleText = null;
				}
				updateLiveDataRegistration(14, settingsModelSubtitleText);
				if (settingsModelSubtitleText != null) {
					settingsModelSubtitleTextValue = (java.lang.String) settingsModelSubtitleText.getValue();
				} else {
					settingsModelSubtitleTextValue = null;
				}
			} else {
				settingsModelSubtitleTextValue = null;
			}
			if ((dirtyFlags & 0x14080000L) != 0L) {
				androidx.lifecycle.LiveData<java.lang.String> settingsModelSubtitleTextDescription;
				if (settingsModel != null) {
					// read settingsModel.subtitleTextDescription
					settingsModelSubtitleTextDescription = settingsModel.getSubtitleTextDescription();
				} else {
					settingsModelSubtitleTextDescription = null;
				}
				updateLiveDataRegistration(19, settingsModelSubtitleTextDescription);
				if (settingsModelSubtitleTextDescription != null) {
					settingsModelSubtitleTextDescriptionValue = settingsModelSubtitleTextDescription.getValue();
				} else {
					settingsModelSubtitleTextDescriptionValue = null;
				}
			} else {
				settingsModelSubtitleTextDescriptionValue = null;
			}
		} else {
			settingsModelProgressMaxValue = 0;
			settingsModelProgressValue = 0;
			settingsModelSubtitleTextDescriptionValue = null;
			settingsModelSubtitleTextValue = null;
		}
		
		boolean controllerViewModelLiveStatus;
		java.lang.Boolean controllerViewModelAdVisibleValue;
		androidx.lifecycle.LiveData controllerViewModelAdVisible;
		java.lang.String playToggleDescription;
		boolean controllerViewModelIsPlaying;
		boolean controllerViewModelIsAdVisible;
		// controllerViewModel feeds three outputs. playing (slot 2) drives playToggle, playState
		// (slot 13) drives mediaFrame, and adVisible (slot 17) drives liveLabel.
		if ((dirtyFlags & 0x18022004L) != 0L) {
			long playingDirty = dirtyFlags & 0x18000004L;
			if (playingDirty != 0L) {
				androidx.lifecycle.LiveData controllerViewModelPlaying;
				if (controllerViewModel != null) {
					// read controllerViewModel.playing
					controllerViewModelPlaying = controllerViewModel.getPlaying();
				} else {
					controllerViewModelPlaying = null;
				}
				updateLiveDataRegistration(2, controllerViewModelPlaying);
				controllerViewModelIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(controllerViewModelPlaying != null ? (java.lang.Boolean) controllerViewModelPlaying.getValue() : null);
				if (playingDirty != 0L) {
					dirtyFlags |= controllerViewModelIsPlaying ? 4398046511104L : 2199023255552L;
				}
				if (controllerViewModelIsPlaying) {
					// The description names the action a tap would take: pause while playing, play
					// otherwise. It is looked up from playToggle's own resources.
					playToggleDescription = this.playToggle.getResources().getString(R.string.accessibility_pause);
				} else {
					playToggleDescription = this.playToggle.getResources().getString(R.string.accessibility_play);
				}
			} else {
				playToggleDescription = null;
				controllerViewModelIsPlaying = false;
			}
			if ((dirtyFlags & 0x18002000L) != 0L) {
				androidx.lifecycle.LiveData controllerViewModelPlayState;
				if (controllerViewModel != null) {
					// read controllerViewModel.playState
					controllerViewModelPlayState = controllerViewModel.getPlayState();
				} else {
					controllerViewModelPlayState = null;
				}
				updateLiveDataRegistration(13, controllerViewModelPlayState);
				// controllerViewModel.playState.value instanceof LiveStatus
				controllerViewModelLiveStatus = (controllerViewModelPlayState != null ? (app.vod.state.PlayState) controllerViewModelPlayState.getValue() : null) instanceof app.vod.state.PlayState.PlayStateEnded.LiveStatus;
			} else {
				controllerViewModelLiveStatus = false;
			}
			if ((dirtyFlags & 0x18020000L) != 0L) {
				if (controllerViewModel != null) {
					// read controllerViewModel.adVisible
					controllerViewModelAdVisible = controllerViewModel.getAdVisible();
				} else {
					controllerViewModelAdVisible = null;
				}
				updateLiveDataRegistration(17, controllerViewModelAdVisible);
				if (controllerViewModelAdVisible != null) {
					controllerViewModelAdVisibleValue = (java.lang.Boolean) controllerViewModelAdVisible.getValue();
				} else {
					controllerViewModelAdVisibleValue = null;
				}
				controllerViewModelIsAdVisible = androidx.databinding.ViewDataBinding.safeUnbox(controllerViewModelAdVisibleValue);
			} else {
				controllerViewModelIsAdVisible = false;
				controllerViewModelAdVisible = null;
				controllerViewModelAdVisibleValue = null;
			}
		} else {
			controllerViewModelLiveStatus = false;
			controllerViewModelIsPlaying = false;
			controllerViewModelAdVisibleValue = null;
			controllerViewModelIsAdVisible = false;
			controllerViewModelAdVisible = null;
			playToggleDescription = null;
		}
		
		boolean liveModelIsCastingLive;
		// Bit 30 is set only when not seeking, so castingLive (slot 4) is observed only while it
		// can affect the result.
		if ((dirtyFlags & 0x40000000L) != 0L) {
			androidx.lifecycle.LiveData liveModelCastingLive;
			if (liveModel != null) {
				// read liveModel.isCastingLive
				liveModelCastingLive = liveModel.getCastingLive();
			} else {
				liveModelCastingLive = null;
			}
			updateLiveDataRegistration(4, liveModelCastingLive);
			liveModelIsCastingLive = androidx.databinding.ViewDataBinding.safeUnbox(liveModelCastingLive != null ? (java.lang.Boolean) liveModelCastingLive.getValue() : null);
		} else {
			liveModelIsCastingLive = false;
		}
		
		boolean videoModelIsMuted;
		// This block reruns the deferred right-hand reads: muted when bit 38 is set, and locked
		// when bit 47 is set.
		if ((dirtyFlags & 0x804000000000L) != 0L) {
			if ((dirtyFlags & 0x4000000000L) != 0L) {
				androidx.lifecycle.LiveData videoModelMuted;
				if (videoModel != null) {
					// read videoModel.muted
					videoModelMuted = videoModel.getMuted();
				} else {
					videoModelMuted = null;
				}
				// Slot 9 observes muted; a change there sets bit 0x200, which is part of the
				// adLayout mask.
				updateLiveDataRegistration(9, videoModelMuted);
				videoModelIsMuted = androidx.databinding.ViewDataBinding.safeUnbox(videoModelMuted != null ? (java.lang.Boolean) videoModelMuted.getValue() : null);
			} else {
				videoModelIsMuted = false;
			}
			// If videoModel is null, the LiveData found earlier is reused. If that is null too,
			// the earlier unboxed value is the fallback. Registering the same LiveData again in
			// slot 11 keeps a single observer.
			if ((dirtyFlags & 0x800000000000L) != 0L) {
				if (videoModel != null) {
					// read videoModel.locked
					videoModelLocked = videoModel.getLocked();
				}
				updateLiveDataRegistration(11, videoModelLocked);
				videoModelIsLocked = androidx.databinding.ViewDataBinding.safeUnbox(videoModelLocked != null ? (java.lang.Boolean) videoModelLocked.getValue() : videoModelLockedValue);
				if ((dirtyFlags & 0x10800800L) != 0L) {
					dirtyFlags |= videoModelIsLocked ? 68719476736L : 34359738368L;
				}
			}
		} else {
			videoModelIsMuted = false;
		}
		
		boolean controllerViewModelNotAdVisible;
		// Rereads controllerViewModel.adVisible for rootLayout only when not seeking. The result
		// is also written back into controllerViewModelIsAdVisible, which liveLabel uses.
		if ((dirtyFlags & 0x10000000000L) != 0L) {
			androidx.lifecycle.LiveData controllerViewModelAdVisibleData = controllerViewModel != null ? controllerViewModel.getAdVisible() : controllerViewModelAdVisible;
			updateLiveDataRegistration(17, controllerViewModelAdVisibleData);
			controllerViewModelIsAdVisible = androidx.databinding.ViewDataBinding.safeUnbox(controllerViewModelAdVisibleData != null ? (java.lang.Boolean) controllerViewModelAdVisibleData.getValue() : controllerViewModelAdVisibleValue);
			controllerViewModelNotAdVisible = !controllerViewModelIsAdVisible;
		} else {
			controllerViewModelNotAdVisible = false;
		}
		
		// !(playerModel.isSeeking.value) && liveModel.isCastingLive.value
		long castingDirty = dirtyFlags & 0x12541010L;
		// Forms notSeeking && castingLive. For example, seeking=true forces false here, so
		// nextFrame is hidden and enabled is never read.
		if (castingDirty != 0L) {
			if (!notSeeking) {
				liveModelIsCastingLive = false;
			}
			if (castingDirty != 0L) {
				dirtyFlags |= liveModelIsCastingLive ? 17592186044416L : 8796093022208L;
			}
		} else {
			liveModelIsCastingLive = false;
		}
		// videoModel.muted.value && videoModel.adVisible.value
		if ((dirtyFlags & 0x10800201L) == 0L || !videoModelAdVisible) {
			videoModelIsMuted = false;
		}
		// !(playerModel.isSeeking.value) && !(controllerViewModel.adVisible.value)
		if ((dirtyFlags & 0x18460000L) == 0L || !notSeeking) {
			controllerViewModelNotAdVisible = false;
		}
		
		// playerModel.isSeeking.value || videoModel.locked.value ? View.GONE : View.VISIBLE
		long seekButtonsDirty = dirtyFlags & 0x10c40800L;
		int seekButtonsVisibility;
		if (seekButtonsDirty != 0L) {
			if (playerModelSeeking) {
				videoModelIsLocked = true;
			}
			if (seekButtonsDirty != 0L) {
				dirtyFlags |= videoModelIsLocked ? 17179869184L : 8589934592L;
			}
			seekButtonsVisibility = !videoModelIsLocked ? 0 : seekButtonsHiddenVisibility;
		} else {
			seekButtonsVisibility = 0;
		}
		
		boolean playerSettingsModelIsEnabled;
		// Bit 44 is set only when casting live is true, so enabled (slot 12) is read and observed
		// only in that case.
		if ((dirtyFlags & 0x100000000000L) != 0L) {
			androidx.lifecycle.LiveData playerSettingsModelEnabled;
			if (playerSettingsModel != null) {
				// read playerSettingsModel.enabled
				playerSettingsModelEnabled = playerSettingsModel.getEnabled();
			} else {
				playerSettingsModelEnabled = null;
			}
			updateLiveDataRegistration(12, playerSettingsModelEnabled);
			playerSettingsModelIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(playerSettingsModelEnabled != null ? (java.lang.Boolean) playerSettingsModelEnabled.getValue() : null);
		} else {
			playerSettingsModelIsEnabled = false;
		}
		long nextFrameDirty = dirtyFlags & 0x12541010L;
		// Works out to !seeking && castingLive && enabled. Any false operand hides nextFrame.
		boolean nextFrameVisible = nextFrameDirty != 0L ? liveModelIsCastingLive ? playerSettingsModelIsEnabled : false : false;
		
		if ((dirtyFlags & 0x18460000L) != 0L) {
			ViewBindingAdapterKt.setVisible(this.rootLayout, controllerViewModelNotAdVisible);
		}
		if ((dirtyFlags & 0x10800040L) != 0L) {
			this.bottomBar.setVisibility(bottomBarVisibility);
		}
		// 0x10000000L is only set by invalidateAll(), so listeners are attached once
		if ((0x10000000L & dirtyFlags) != 0L) {
			this.backButton.setOnClickListener(this.backClickListener);
			this.nextFrame.setOnClickListener(this.nextClickListener);
			this.forwardButton.setOnClickListener(this.forwardClickListener);
			this.captionButton.setOnClickListener(this.captionClickListener);
			// Start, stop and progress handlers are wired. The last argument is null, so no
			// two-way progress binding is attached.
			androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.scrubber, this.scrubStartListener, this.scrubStopListener, this.scrubProgressListener, null);
			this.playButton.setOnClickListener(this.playClickListener);
			this.playToggle.setOnClickListener(this.rewindClickListener);
		}
		if ((dirtyFlags & 0x10800400L) != 0L && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
			this.backButton.setContentDescription(videoModelDescriptionValue);
		}
		if (nextFrameDirty != 0L) {
			ViewBindingAdapterKt.setVisible(this.nextFrame, nextFrameVisible);
		}
		if ((dirtyFlags & 0x18002000L) != 0L) {
			ViewBindingAdapterKt.setVisible(this.mediaFrame, controllerViewModelLiveStatus);
		}
		if ((dirtyFlags & 0x10c40800L) != 0L) {
			this.forwardButton.setVisibility(seekButtonsVisibility);
			this.captionButton.setVisibility(seekButtonsVisibility);
		}
		// The scrubber and the subtitle text share the same accessibility description.
		if ((0x14080000L & dirtyFlags) != 0L && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
			this.scrubber.setContentDescription(settingsModelSubtitleTextDescriptionValue);
			this.subtitleView.setContentDescription(settingsModelSubtitleTextDescriptionValue);
		}
		if ((dirtyFlags & 0x14000080L) != 0L) {
			// The max is applied before progress, so a new progress value is clamped against the
			// new range rather than the old one.
			this.scrubber.setMax(settingsModelProgressMaxValue);
		}
		if ((dirtyFlags & 0x14000020L) != 0L) {
			androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.scrubber, settingsModelProgressValue);
		}
		if ((dirtyFlags & 0x10400002L) != 0L) {
			// The current item is pushed into the scrubber after max and progress within the same
			// pass.
			ProgressBindingHelper.setCurrentItem(this.scrubber, playerModelCurrentItemValue);
		}
		if ((dirtyFlags & 0x10800800L) != 0L) {
			this.scrubber.setVisibility(scrubberVisibility);
			this.subtitleView.setVisibility(scrubberVisibility);
		}
		if ((dirtyFlags & 0x10800201L) != 0L) {
			ViewBindingAdapterKt.setVisible(this.adLayout, videoModelIsMuted);
		}
		if ((dirtyFlags & 0x10808000L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, videoModelTitleValue);
		}
		if ((dirtyFlags & 0x14004000L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, settingsModelSubtitleTextValue);
		}
		if ((0x10200008L & dirtyFlags) != 0L) {
			this.playButton.setVisibility(playButtonVisibility);
		}
		if ((dirtyFlags & 0x18000004L) != 0L) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playToggle, controllerViewModelIsPlaying);
			if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
				this.playToggle.setContentDescription(playToggleDescription);
			}
		}
		if ((0x18020000L & dirtyFlags) != 0L) {
			ViewBindingAdapterKt.setVisible(this.liveLabel, controllerViewModelIsAdVisible);
		}
		// Models are handed to the included bindings only when their own setter bit or the
		// full-rebind bit is set.
		if ((0x10100000L & dirtyFlags) != 0L) {
			this.controlBar.setLiveModel(liveModel);
		}
		if ((0x10400000L & dirtyFlags) != 0L) {
			this.controlBar.setPlayerModel(playerModel);
			this.overlayBinding.setPlayerModel(playerModel);
		}
		if ((0x18000000L & dirtyFlags) != 0L) {
			this.controlBar.setControllerViewModel(controllerViewModel);
		}
		if ((0x11000000L & dirtyFlags) != 0L) {
			this.controlBar.setFullscreenModel(fullscreenModel);
		}
		if ((dirtyFlags & 0x12000000L) != 0L) {
			this.controlBar.setPlayerSettingsModel(playerSettingsModel);
		}
		// The included bindings run last, so they bind against the models just passed to them in
		// this pass.
		executeBindingsOn(this.overlayBinding);
		executeBindingsOn(this.controlBar);
	}
	
	@Override
	public void setPlayerModel(@Nullable app.di.factories.ControlsViewModel PlayerModel) {
		this.playerModel = PlayerModel;
		synchronized (this) {
			dirtyFlags |= 0x400000L;
		}
		notifyPropertyChanged(BR.PlayerModel);
		super.requestRebind();
	}
	
	@Override
	public void setControllerViewModel(@Nullable app.di.ControllerViewModel ControllerViewModel) {
		this.controllerViewModel = ControllerViewModel;
		synchronized (this) {
			dirtyFlags |= 0x8000000L;
		}
		notifyPropertyChanged(BR.ControllerViewModel);
		super.requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (overlayBinding.hasPendingBindings()) {
			return true;
		}
		if (controlBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void setFullscreenModel(@Nullable app.di.factories.FullscreenModel FullscreenModel) {
		this.fullscreenModel = FullscreenModel;
		synchronized (this) {
			dirtyFlags |= 0x1000000L;
		}
		notifyPropertyChanged(BR.FullscreenModel);
		super.requestRebind();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x10000000L;
		}
		overlayBinding.invalidateAll();
		controlBar.invalidateAll();
		requestRebind();
	}
	
	@Override
	public void setSettingsModel(@Nullable app.di.ChannelViewModel SettingsModel) {
		this.settingsModel = SettingsModel;
		synchronized (this) {
			dirtyFlags |= 0x4000000L;
		}
		notifyPropertyChanged(BR.SettingsModel);
		super.requestRebind();
	}
	
	@Override
	public void setLiveModel(@Nullable app.di.factories.LiveModel LiveModel) {
		this.liveModel = LiveModel;
		synchronized (this) {
			dirtyFlags |= 0x100000L;
		}
		notifyPropertyChanged(BR.LiveModel);
		super.requestRebind();
	}
	
	@Override
	public void setVideoModel(@Nullable app.di.factories.ErrorViewModel2 VideoModel) {
		this.videoModel = VideoModel;
		synchronized (this) {
			dirtyFlags |= 0x800000L;
		}
		notifyPropertyChanged(BR.VideoModel);
		super.requestRebind();
	}
	
	@Override
	public void setTimelineModel(@Nullable app.di.factories.CastViewModel TimelineModel) {
		this.timelineModel = TimelineModel;
		synchronized (this) {
			dirtyFlags |= 0x200000L;
		}
		notifyPropertyChanged(BR.TimelineModel);
		super.requestRebind();
	}
	
	@Override
	public void setPlayerSettingsModel(@Nullable app.di.factories.ErrorViewModel PlayerSettingsModel) {
		this.playerSettingsModel = PlayerSettingsModel;
		synchronized (this) {
			dirtyFlags |= 0x2000000L;
		}
		notifyPropertyChanged(BR.PlayerSettingsModel);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 1:
				return onCurrentItemChanged((androidx.lifecycle.MutableLiveData<app.vod.update.CurrentItem>) object, fieldId);
			case 2:
				return onSeekingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 3:
				return onControlsVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 4:
				return onPlayingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 5:
				return onProgressValueChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 6:
				return onBufferingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 7:
				return onProgressMaxChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 8:
				return onAdModelChanged((AdModel) object, fieldId);
			case 9:
				return onAdVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 10:
				return onDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 11:
				return onMutedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 12:
				return onFullscreenChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 13:
				return onStatusChanged((androidx.lifecycle.MutableLiveData<app.vod.state.PlayState>) object, fieldId);
			case 14:
				return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 15:
				return onTimeLabelChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 16:
				return onPlaybackModelChanged((PlaybackModel) object, fieldId);
			case 17:
				return onTrackingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 18:
				return onLockedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 19:
				return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}
	
	/**
	 * Slot 19 holds settingsModel's subtitle description, so this marks 0x80000.
	 */
	private boolean onSubtitleChanged(androidx.lifecycle.LiveData<java.lang.String> SettingsModelSubtitleTextDescription, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x80000L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 0 holds videoModel.adVisible, so this marks 0x1.
	 */
	private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayerSettingsModelEnabled, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 3 holds timelineModel's DVR-stream LiveData, so this marks 0x8.
	 */
	private boolean onControlsVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoModelControlVisibility, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 18 holds playerModel's isSeeking, so this marks 0x40000.
	 */
	private boolean onLockedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoModelLocked, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x40000L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 17 holds controllerViewModel.adVisible, so this marks 0x20000.
	 */
	private boolean onTrackingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControllerViewModelAdVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 1 holds playerModel.currentItem, so this marks 0x2.
	 */
	private boolean onCurrentItemChanged(androidx.lifecycle.MutableLiveData<app.vod.update.CurrentItem> ControlsViewModelCurrentItem, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 13 holds controllerViewModel.playState, so this marks 0x2000.
	 */
	private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<app.vod.state.PlayState> ControllerViewModelPlayState, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 16 belongs to the included PlaybackModel binding, so this marks 0x10000.
	 */
	private boolean onPlaybackModelChanged(PlaybackModel PlaybackModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 2 holds controllerViewModel.playing, so this marks 0x4.
	 */
	private boolean onSeekingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelSeeking, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 10 holds videoModel.description, so this marks 0x400.
	 */
	private boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VideoModelDescription, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 11 holds videoModel.locked, so this marks 0x800.
	 */
	private boolean onMutedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoModelMuted, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 12 holds playerSettingsModel.enabled, so this marks 0x1000.
	 */
	private boolean onFullscreenChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControllerViewModelPlaying, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 14 holds settingsModel.subtitleText, so this marks 0x4000.
	 */
	private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsModelSubtitleText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 7 holds settingsModel.progressMax, so this marks 0x80.
	 */
	private boolean onProgressMaxChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> SettingsModelProgressMax, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 6 holds videoModel.controlVisibility, so this marks 0x40.
	 */
	private boolean onBufferingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControllerViewModelBuffering, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 8 belongs to the included AdModel binding, so this marks 0x100.
	 */
	private boolean onAdModelChanged(AdModel AdModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 4 holds liveModel.castingLive, so this marks 0x10.
	 */
	private boolean onPlayingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControllerViewModelPlaying, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 5 holds settingsModel.progress, so this marks 0x20.
	 */
	private boolean onProgressValueChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> SettingsModelProgress, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 15 holds videoModel.title, so this marks 0x8000.
	 */
	private boolean onTimeLabelChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TimelineModelTimeLabel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Slot 9 holds videoModel.muted, so this marks 0x200. As with every handler here, only a
	 * BR._all notice counts; any other field id is ignored.
	 */
	private boolean onAdVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoModelAdVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
		// The owner is passed down so that LiveData observers in the included bindings follow the
		// same lifecycle as this one.
		super.setLifecycleOwner(LifecycleOwner);
		overlayBinding.setLifecycleOwner(LifecycleOwner);
		controlBar.setLifecycleOwner(LifecycleOwner);
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.LiveModel == variableId) {
			setLiveModel((app.di.factories.LiveModel) variable);
		} else if (BR.TimelineModel == variableId) {
			setTimelineModel((app.di.factories.CastViewModel) variable);
		} else if (BR.PlayerModel == variableId) {
			setPlayerModel((app.di.factories.ControlsViewModel) variable);
		} else if (BR.VideoModel == variableId) {
			setVideoModel((app.di.factories.ErrorViewModel2) variable);
		} else if (BR.FullscreenModel == variableId) {
			setFullscreenModel((app.di.factories.FullscreenModel) variable);
		} else if (BR.PlayerSettingsModel == variableId) {
			setPlayerSettingsModel((app.di.factories.ErrorViewModel) variable);
		} else if (BR.SettingsModel == variableId) {
			setSettingsModel((app.di.ChannelViewModel) variable);
		} else if (BR.ControllerViewModel == variableId) {
			setControllerViewModel((app.di.ControllerViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	private PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		// The 20 passed here is the number of observable slots, matching onFieldChange cases 0 to
		// 19; the remaining arguments are typed views picked from the mapped array.
		super(bindingComponent, root, 20
				, (android.widget.RelativeLayout) bindings[12]
				, (android.widget.LinearLayout) bindings[11]
				, (android.widget.TextView) bindings[23]
				, (android.widget.ProgressBar) bindings[22]
				, (android.widget.FrameLayout) bindings[0]
				, (androidx.appcompat.widget.AppCompatButton) bindings[10]
				, (android.view.View) bindings[19]
				, (android.view.View) bindings[20]
				, (android.widget.TextView) bindings[21]
				, (android.widget.FrameLayout) bindings[16]
				, (androidx.appcompat.widget.AppCompatButton) bindings[6]
				, (androidx.appcompat.widget.AppCompatButton) bindings[7]
				, (Scrubber) bindings[15]
				, (android.widget.LinearLayout) bindings[8]
				, (android.widget.TextView) bindings[9]
				, (android.widget.TextView) bindings[14]
				, (android.widget.ImageView) bindings[13]
				, (android.widget.ToggleButton) bindings[5]
				, (android.widget.TextView) bindings[3]
				, (android.widget.FrameLayout) bindings[1]
				, (PlaybackModel) bindings[18]
				, (AdModel) bindings[17]
		);
		// Clears the tags that mapBindings used to locate each bound view.
		this.rootLayout.setTag(null);
		this.bottomBar.setTag(null);
		this.progressFrame.setTag(null);
		this.backButton.setTag(null);
		this.nextFrame.setTag(null);
		// contentFrame and mediaFrame are held here rather than in the base class; mediaFrame's
		// visibility follows the live play state.
		this.contentFrame = (android.widget.FrameLayout) bindings[2];
		this.contentFrame.setTag(null);
		this.mediaFrame = (android.widget.RelativeLayout) bindings[4];
		this.mediaFrame.setTag(null);
		this.forwardButton.setTag(null);
		this.captionButton.setTag(null);
		this.scrubber.setTag(null);
		this.adLayout.setTag(null);
		this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		this.playButton.setTag(null);
		this.playToggle.setTag(null);
		this.liveLabel.setTag(null);
		this.overlayFrame.setTag(null);
		// Links the included bindings to this one so they take part in its rebind and lifecycle
		// handling.
		setContainedBinding(this.controlBar);
		setContainedBinding(this.overlayBinding);
		setRootTag(root);
		// listeners
		this.captionClickListener = new app.vod.handlers.ClickHandler(this, 3);
		this.backClickListener = new app.vod.handlers.ClickHandler(this, 4);
		this.rewindClickListener = new app.vod.handlers.ClickHandler(this, 1);
		this.forwardClickListener = new app.vod.handlers.ClickHandler(this, 2);
		this.scrubStopListener = new app.vod.handlers.ScrubStopHandler(this, 7);
		this.playClickListener = new app.vod.handlers.ClickHandler(this, 5);
		this.nextClickListener = new app.vod.handlers.ClickHandler(this, 9);
		this.scrubStartListener = new app.vod.handlers.ScrubStartHandler(this, 8);
		this.scrubProgressListener = new app.vod.handlers.ScrubProgressHandler(this, 6);
		// Called last so that the first executeBindings does a full pass over fully built fields.
		invalidateAll();
	}
	
}
