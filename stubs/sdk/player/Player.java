package player;

import com.uicentric.uicvideoplayer.model.PlayerException;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import playback.PlayerState;

/**
 * Stand-in for the UIC video player SDK's player (not served): it renders nothing; pause and resume
 * move it between ready and playing, release back to idle, and each change is posted to
 * getPlayerState(). The volume is only kept.
 */
public class Player {

    private final BehaviorSubject<PlayerState> state = BehaviorSubject.createDefault(PlayerState.IDLE);
    private final BehaviorSubject<Long> duration = BehaviorSubject.createDefault(0L);
    private final BehaviorSubject<Long> position = BehaviorSubject.createDefault(0L);
    private final PublishSubject<PlayerException> errors = PublishSubject.create();
    private float volume = 1f;

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void pause() {
        if (state.getValue() == PlayerState.PLAYING) {
            state.onNext(PlayerState.READY_TO_PLAY);
        }
    }

    public void resume() {
        if (state.getValue() == PlayerState.READY_TO_PLAY) {
            state.onNext(PlayerState.PLAYING);
        }
    }

    public void release() {
        state.onNext(PlayerState.IDLE);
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
