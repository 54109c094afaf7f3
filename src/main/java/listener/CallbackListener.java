package listener;

/** An action without arguments that a binding hands to a view (the data-binding compiler's Function0 role). */
public interface CallbackListener {
    kotlin.Unit invoke();
}
