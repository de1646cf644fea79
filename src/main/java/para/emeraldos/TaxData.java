/*
 * Saved-data holder for one long, lastTaxTime, stored under the tag key "lastTax".
 */
package para.emeraldos;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class TaxData extends SavedData {

    private long lastTaxTime = 0;

    public static TaxData load(CompoundTag tag) {
        TaxData data = new TaxData();
        // load and m_7176_ share the "lastTax" key, so a saved value reads back unchanged.
        data.lastTaxTime = tag.m_128454_("lastTax");
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128356_("lastTax", lastTaxTime);
        return tag;
    }

    public long getLastTaxTime() {
        return lastTaxTime;
    }

    /**
     * The setter calls m_77762_ after every change; assigning the field directly would skip that
     * call.
     */
    public void setLastTaxTime(long time) {
        this.lastTaxTime = time;
        m_77762_();
    }
}
