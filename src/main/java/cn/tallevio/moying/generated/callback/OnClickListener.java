/*
 * Adapts a View click to the owning binding's Listener. Each instance pairs one listener with the
 * source id fixed at construction, so one binding can serve many views and tell them apart by that
 * id.
 */
package cn.tallevio.moying.generated.callback;

/**
 * Click listener for a bound view that forwards the click, with the source id given at
 * construction, to the binding that owns it.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The id is passed first and the clicked view second; a null listener would make every
        // click throw NullPointerException.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    /** Implemented by a binding that routes callbacks by source id. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
