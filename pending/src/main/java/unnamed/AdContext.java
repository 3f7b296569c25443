package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AdContext extends AppCompatActivity {
}
