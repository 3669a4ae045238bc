/*
 * Casting helpers that raise ClassCastExceptions whose stack traces have been passed through
 * Checks.sanitizeStackTrace with this class's name. asMutableList rejects objects carrying
 * KMappedMarker before casting, while asList casts directly.
 */
package ads.core;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public class TypeIntrinsicsKt {

    public static List asList(Object obj) {
        try {
            // Casting null succeeds and returns null. Only a non-List object reaches the catch.
            return (List) obj;
        } catch (ClassCastException e) {
            throw throwCce(e);
        }
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        Checks.sanitizeStackTrace(throwable, TypeIntrinsicsKt.class.getName());
        return throwable;
    }

    public static void throwCastError(Object obj, String typeName) {
        String name;
        if (obj == null) {
            name = "null";
        } else {
            name = obj.getClass().getName();
        }
        // Produces, for example, "java.lang.String cannot be cast to
        // kotlin.collections.MutableList". A null obj is named "null".
        throwCceMessage(name + " cannot be cast to " + typeName);
    }

    public static List asMutableList(Object obj) {
        if (obj instanceof KMappedMarker) {
            // throwCastError always throws, so a KMappedMarker object never reaches asList.
            throwCastError(obj, "kotlin.collections.MutableList");
        }
        return asList(obj);
    }

    public static void throwCceMessage(String message) {
        // throwCce throws before it can return, so the outer throw is never reached.
        throw throwCce(new ClassCastException(message));
    }

    /**
     * Declared to return a ClassCastException, but it always throws the given exception once it
     * has been sanitized.
     */
    public static ClassCastException throwCce(ClassCastException classCastException) {
        sanitizeStackTrace(classCastException);
        throw classCastException;
    }
}
