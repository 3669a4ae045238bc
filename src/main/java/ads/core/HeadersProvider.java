/*
 * Supplies a String-to-String map from getHeaders. The interface fixes nothing about its keys,
 * contents or mutability.
 */
package ads.core;

import java.util.Map;

public interface HeadersProvider {
    Map<String, String> getHeaders();
}
