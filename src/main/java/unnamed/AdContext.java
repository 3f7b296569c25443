package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's root activity type: the base screens and the ad manager's screens extend it, and ad,
 * billing and analytics helpers take it as their host. Callers use only AppCompatActivity's own
 * members on it.
 */
public abstract class AdContext extends AppCompatActivity {
}
