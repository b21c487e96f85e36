package player;

import android.os.Handler;
import android.os.Looper;

import com.uicentric.uicvideoplayer.model.PlayerException;
import com.uicentric.uicvideoplayer.ui.ExoPlayerVideoView;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import playback.PlaybackRequest;
import playback.PlayerState;

/**
 * Stand-in for the UIC video player SDK's player (not served): it renders nothing. play() starts a
 * request at once and plays it on a clock (one tick a second on the main thread), posting the
 * position; it can't read the media's length, so every clip lasts CLIP_MS. Pause and resume move it
 * between ready and playing, the clip's end and release back to idle; each change is posted to
 * getPlayerState(). The volume is only kept.
 */
public class Player {

    static final long CLIP_MS = 15000L;
    private static final long TICK_MS = 1000L;

    private final BehaviorSubject<PlayerState> state = BehaviorSubject.createDefault(PlayerState.IDLE);
    private final BehaviorSubject<Long> duration = BehaviorSubject.createDefault(0L);
    private final BehaviorSubject<Long> position = BehaviorSubject.createDefault(0L);
    private final PublishSubject<PlayerException> errors = PublishSubject.create();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position.onNext(Math.min(position.getValue() + TICK_MS, CLIP_MS));
            if (position.getValue() >= CLIP_MS) {
                state.onNext(PlayerState.IDLE);
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };
    private float volume = 1f;
    private PlaybackRequest request;
    private ExoPlayerVideoView videoView;

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setVideoView(ExoPlayerVideoView videoView) {
        this.videoView = videoView;
    }

    public void play(PlaybackRequest request) {
        this.request = request;
        handler.removeCallbacks(tick);
        duration.onNext(CLIP_MS);
        position.onNext(request.getStartPositionMs());
        state.onNext(PlayerState.PLAYING);
        handler.postDelayed(tick, TICK_MS);
    }

    public void seekTo(long positionMs) {
        position.onNext(positionMs);
    }

    public void pause() {
        if (state.getValue() == PlayerState.PLAYING) {
            handler.removeCallbacks(tick);
            state.onNext(PlayerState.READY_TO_PLAY);
        }
    }

    public void resume() {
        if (state.getValue() == PlayerState.READY_TO_PLAY) {
            state.onNext(PlayerState.PLAYING);
            handler.postDelayed(tick, TICK_MS);
        }
    }

    public void release() {
        handler.removeCallbacks(tick);
        state.onNext(PlayerState.IDLE);
    }

    /** The request last played, or null. */
    public PlaybackRequest getPlaybackRequest() {
        return request;
    }

    public Observable<PlayerState> getPlayerState() {
        return state;
    }

    public Observable<Long> getContentDuration() {
        return duration;
    }

    public Observable<Long> getPlaybackPosition() {
        return position;
    }

    public Observable<PlayerException> getPlayerError() {
        return errors;
    }
}
