package unnamed;

/**
 * Told the result of a task that succeeded. It is the Play-services task listener (AppHelpers
 * hands MultiTypeDelegate kind 29 to Task.addOnSuccessListener).
 */
public interface SuccessListener extends com.google.android.gms.tasks.OnSuccessListener<Object> {
    @Override
    void onSuccess(Object result);
}
