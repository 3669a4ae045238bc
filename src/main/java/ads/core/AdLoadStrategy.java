/*
 * One-method contract: load the given do_ items for an Application, with a log tag, and return a
 * boolean outcome.
 */
package ads.core;

import android.app.Application;

import com.ogury.ed.internal.do_;

import java.util.List;

public interface AdLoadStrategy {

    boolean load(Application app, List<do_> adItems, String logTag);
}
