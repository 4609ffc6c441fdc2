package video.player;

import G1.f0_2;
import G1.r_2;

import N1.E_2;

import P0.g_2;

import Y.A_2;

import java.util.Objects;

public final class PlayerStatsListener extends af.a_2 {
    public boolean handlesCropAndRotation;

    @Override
    public void f() {

        E_2 player = (E_2) c;
        player.v0();
        f0_2 size = player.d1;
        int width = size.a;
        int height = size.b;

        // Stays 1 when the size is zero, when the surface handles crop and rotation, or when A_2.a
        // rejects the degrees.
        int orientation = 1;

        // The rotation is only read when the surface does not apply it on its own.
        if (width != 0 && height != 0 && !handlesCropAndRotation) {

            player.v0();
            r_2 format = player.N0;
            Objects.requireNonNull(format);
            int degrees = format.x;

            // An IllegalArgumentException from A_2.a keeps the default of 1 instead of failing the
            // callback.
            try {
                orientation = A_2.a(degrees);
            } catch (IllegalArgumentException unused) {
            }
        }

        long position = ((E_2) c).T();
        d.z(width, height, position, A_2.d(orientation));
    }

    public PlayerStatsListener(N1.r_2 player, g_2 callbacks) {
        super(player, callbacks);
    }
}
