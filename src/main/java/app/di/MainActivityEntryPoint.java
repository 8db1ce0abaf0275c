/*
 * Contract for injecting dependencies into MainActivity, fulfilled by the activity component.
 */
package app.di;

import com.rensavan.smartsari.MainActivity;

public interface MainActivityEntryPoint {
    void injectMainActivity(MainActivity mainActivity);
}
