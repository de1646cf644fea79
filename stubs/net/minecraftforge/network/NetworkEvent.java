// Stand-in for Forge 47.
package net.minecraftforge.network;

public interface NetworkEvent {

    class Context {

        /**
         * Runs the work at once, not queued for the main thread.
         */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public void setPacketHandled(boolean handled) {
        }
    }
}
