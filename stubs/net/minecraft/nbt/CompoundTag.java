// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {

    private final Map<String, Number> values = new HashMap<>();

    public double m_128459_(String key) {
        return values.getOrDefault(key, 0).doubleValue();
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public long m_128454_(String key) {
        return values.getOrDefault(key, 0).longValue();
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }
}
