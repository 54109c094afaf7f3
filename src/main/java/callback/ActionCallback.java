package callback;

import listener.CallbackListener;

/** An action of a binding, forwarded to it with the number of the action. */
public final class ActionCallback implements CallbackListener {
    final CutDownCallback mListener;
    final int mSourceId;

    public ActionCallback(CutDownCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener.onPrimaryAction(mSourceId);
    }

    public interface CutDownCallback {
        kotlin.Unit onPrimaryAction(int sourceId);
    }
}
