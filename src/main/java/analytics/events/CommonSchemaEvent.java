/*
 * Subclass of c_2 whose a() returns the fixed name "commonSchemaEvent".
 */
package analytics.events;

import kj.c_2;

public class CommonSchemaEvent extends c_2 {

    @Override
    public String a() {
        return "commonSchemaEvent";
    }
}
