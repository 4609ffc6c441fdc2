package velnenix.com.flyy.views;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class of the rewards SDK's screens. Other code takes a FlyyBaseActivity where an
 * AppCompatActivity is expected (handlers, item decorations, adapters, the loading dialog); the
 * screens that extend it call nothing on it beyond AppCompatActivity.
 */
public class FlyyBaseActivity extends AppCompatActivity {
}
