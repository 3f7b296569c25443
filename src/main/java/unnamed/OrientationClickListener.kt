package unnamed

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The view-mode sheet's portrait (kind 0) and landscape (kind 1) rows: the chosen row is tinted as
 * selected, the sheet closes and the orientation callback runs.
 */
class OrientationClickListener(
    private val activity: Activity,
    private val dialog: BottomSheetDialog,
    private val onSelected: ResultProvider2,
    private val binding: ViewModeBottomSheetBinding,
    private val iconColor: Int,
    private val offColor: Int,
    private val textColor: Int,
    private val kind: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        applyColors(binding, iconColor, offColor, textColor, kind == 1)
        dialog.dismiss()
        onSelected.invoke()
    }

    companion object {
        /** Tints the landscape or portrait row as the selected one and the other as off. */
        @JvmStatic
        fun applyColors(binding: ViewModeBottomSheetBinding, iconColor: Int, offColor: Int, textColor: Int, landscape: Boolean) {
            binding.horizontalIcon.setColorFilter(if (landscape) iconColor else offColor)
            binding.verticalIcon.setColorFilter(if (landscape) offColor else iconColor)
            binding.horizontalText.setTextColor(if (landscape) textColor else offColor)
            binding.verticalText.setTextColor(if (landscape) offColor else textColor)
        }
    }
}
