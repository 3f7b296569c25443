package arr.pdfreader.documentreader.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The find screen that ReaderHelper.setAsDefaultReader shows over the viewer chooser it opens (on
 * Robolectric the app is its own PDF handler, so the settings row shows the guide instead and the
 * screen is started with the intent the helper sends).
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultReaderFindTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theFindScreenShowsItsStepAndPulsesTheIcon() {
        Application app = RuntimeEnvironment.getApplication();
        Intent find = new Intent(app, DefaultReaderFindActivity.class).putExtra("extra_mode", "FIND");
        DefaultReaderFindActivity activity = Robolectric.buildActivity(DefaultReaderFindActivity.class, find).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("In the list that opens, find PDF Reader and tap Always",
                ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.stepsBox).getVisibility());
        // The pulse started (its first update, run at once, animates the icon and its reflection).
        assertNotNull(activity.pulseAnimator);
    }
}
