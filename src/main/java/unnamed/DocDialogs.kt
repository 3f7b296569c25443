package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

/** The document viewer's options dialog and its page backgrounds. */
object DocDialogs {
    /** Page backgrounds by index: white, sepia, green, grey, dark. */
    @JvmStatic
    fun backgroundColors(context: Context): IntArray =
        intArrayOf(-0x1, -0xa1328, -0x170f20, -0x1c1710, -0xd4d4d5)

    /**
     * Lists the switches that apply (reading direction and text flow only for word and slide
     * documents, continuous scrolling only where offered), then background, brightness and
     * rotation as buttons. Each change goes to its callback at once. A viewer without text flow
     * or rotation (the PDF reader) passes null for them.
     */
    @JvmStatic
    fun showViewerOptions(
        activity: Activity,
        options: ViewerOptions,
        showPageOptions: Boolean,
        showContinuous: Boolean,
        onHorizontal: Transform2,
        onFlow: Transform2?,
        onBackground: Transform2,
        onBrightness: Transform2,
        onDarkMode: Transform2,
        onKeepScreenOn: Transform2,
        onContinuous: ResultProvider2,
        onRotate: ResultProvider2?
    ) {
        val labels = ArrayList<String>()
        val checked = ArrayList<Boolean>()
        val actions = ArrayList<(Boolean) -> Unit>()
        if (showPageOptions) {
            labels.add("Horizontal reading"); checked.add(options.horizontal); actions.add { onHorizontal.invoke(it) }
            if (onFlow != null) {
                labels.add("Text flow"); checked.add(false); actions.add { onFlow.invoke(it) }
            }
        }
        if (showContinuous) {
            labels.add("Continuous scrolling"); checked.add(options.continuous); actions.add { onContinuous.invoke() }
        }
        labels.add("Dark mode"); checked.add(options.darkMode); actions.add { onDarkMode.invoke(it) }
        labels.add("Keep screen on"); checked.add(options.keepScreenOn); actions.add { onKeepScreenOn.invoke(it) }

        val builder = AlertDialog.Builder(activity)
            .setMultiChoiceItems(labels.toTypedArray(), checked.toBooleanArray()) { _, which, isChecked ->
                actions[which](isChecked)
            }
            .setPositiveButton("Background") { _, _ ->
                AlertDialog.Builder(activity)
                    .setSingleChoiceItems(arrayOf("White", "Sepia", "Green", "Grey", "Dark"), options.backgroundIndex) { d, which ->
                        onBackground.invoke(which)
                        d.dismiss()
                    }
                    .show()
            }
            .setNegativeButton("Brightness") { _, _ ->
                // Steps of the screen brightness; "System" (-1) follows the device setting.
                val steps = floatArrayOf(-1f, 0.25f, 0.5f, 0.75f, 1f)
                val current = steps.indexOfFirst { it == options.brightness }.coerceAtLeast(0)
                AlertDialog.Builder(activity)
                    .setSingleChoiceItems(arrayOf("System", "25 %", "50 %", "75 %", "100 %"), current) { d, which ->
                        onBrightness.invoke(steps[which])
                        d.dismiss()
                    }
                    .show()
            }
        if (onRotate != null) {
            builder.setNeutralButton(if (options.landscape) "Portrait" else "Landscape") { _, _ -> onRotate.invoke() }
        }
        builder.show()
    }
}
