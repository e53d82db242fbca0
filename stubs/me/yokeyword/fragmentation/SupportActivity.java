// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not on Maven Central): the base activity of fragment hosts.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
