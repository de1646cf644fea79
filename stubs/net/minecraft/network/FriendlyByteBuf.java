// Stand-in for Minecraft 1.20.1.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public record FriendlyByteBuf(ByteBuf source) {

    public void writeDouble(double value) {
        source.writeDouble(value);
    }

    public double readDouble() {
        return source.readDouble();
    }

    public void writeLong(long value) {
        source.writeLong(value);
    }

    public long readLong() {
        return source.readLong();
    }
}
