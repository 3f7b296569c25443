/*
 * Flips a shared boolean when the volume-key paging row is tapped, redraws the switch to match and
 * saves the new value under key_volume_navigation right away.
 */
package unnamed

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/** Kind 0: the view-mode sheet's volume-key paging switch; the new value is stored at once. */
class ToggleOptionClickListener(
    private val value: Ref.BooleanRef,
    private val binding: ViewModeBottomSheetBinding,
    private val activity: Activity,
    private val settings: AppSettings,
    private val dialog: BottomSheetDialog,
    private val kind: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        // The flip goes into the Ref, so any other code holding the same Ref sees the new value.
        value.element = !value.element
        DateFormatHolder.bindSwitch(binding.pageNavigationToggle, value.element)
        settings.store.putBoolean("key_volume_navigation", value.element)
    }
}
