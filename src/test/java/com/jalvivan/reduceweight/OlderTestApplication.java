package com.jalvivan.reduceweight;

/**
 * The older app's MyApplication for tests. Robolectric calls onTerminate after every test, which a
 * device never does, and MyApplication's System.exit there would end the test JVM.
 */
public class OlderTestApplication extends MyApplication {

    @Override
    public void onTerminate() {
    }
}
