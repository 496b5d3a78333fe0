package app.encoding.model;

import java.util.Collections;
import java.util.Map;

/**
 * Identifies a field in a structure for {@link ObjectEncoder} by a name and provides properties
 * associated with it.
 */
public final class FieldDescriptor {

    public final String name;

    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates a {@link FieldDescriptor} with a field {@code name} and no properties.
     */
    public static FieldDescriptor of(String name) {
        // Uses an empty map, so this equals any other descriptor with the same name and no
        // properties.
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        // Two descriptors are equal only if both name and properties match. A null name makes
        // equals and hashCode throw.
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the property values, not their class keys.
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }
}
