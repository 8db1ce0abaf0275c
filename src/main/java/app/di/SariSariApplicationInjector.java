/*
 * Contract the application component fulfils so ApplicationBase.onCreate can inject the
 * application.
 */
package app.di;

import com.rensavan.smartsari.SariSariApplication;

public interface SariSariApplicationInjector {
    void injectApplication(SariSariApplication sariSariApplication);
}
