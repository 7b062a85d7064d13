/*
 * Stand-in for the Android device that hosts the app: a Robolectric runner that first starts the
 * stand-in backend (once per JVM), and leaves httpclient and the backend outside Robolectric's
 * sandbox, so that the app's DefaultHttpClient is httpclient 4.5 and tests see the backend's state.
 */
package host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

public class HostRunner extends RobolectricTestRunner {

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        Backend.start();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.")
                .doNotAcquirePackage("host.")
                .build();
    }
}
