package com.vallevex.photoswithtattoos;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/** What Robolectric keeps between tests and the tests reset. */
public final class TestEnvironment {

    /** FileProvider caches its roots statically, while each test gets new app folders. */
    public static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
