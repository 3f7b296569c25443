package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * The ad manager's observable value (premium state, ad loaded/shown/dismissed events): a
 * LiveData. Callers set it under many names; complete and dispatch are setValue, send is
 * postValue, and the rest set it directly on the main thread and post it from any other.
 */
public class AdCallback extends MutableLiveData {
    /** "No value yet", as LiveData marks it. */
    public static final Object NOT_SET = new Object();
    public static final Object EMPTY = NOT_SET;
    public static final Object Companion = new Object();

    /** The pending value of a post, taken under lock by the posted runnable. */
    public final Object lock = new Object();
    public volatile Object result = NOT_SET;

    public AdCallback() {
    }

    public void complete(Object value) {
        setValue(value);
    }

    public void dispatch(Object value) {
        setValue(value);
    }

    public void send(Object value) {
        postValue(value);
    }

    public void setFlag(Object value) {
        emit(value);
    }

    public void setState(Object value) {
        emit(value);
    }

    public void onResult(Object value) {
        emit(value);
    }

    public void onComplete(Object value) {
        emit(value);
    }

    public void onSuccess(Object value) {
        emit(value);
    }

    public void deliver(Object value) {
        emit(value);
    }

    public void invoke(Object value) {
        emit(value);
    }

    public void call(Object value) {
        emit(value);
    }

    public void accept(Object value) {
        emit(value);
    }

    private void emit(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
