package net.milavia.mod.world.noise;

// Seeded 2D value noise: hashed lattice values, smoothly interpolated; any point, any order.
public class ValueNoise {
    private final long seed;

    public ValueNoise(long seed) {
        this.seed = seed;
    }

    // -1..1; one lattice per octave, or all octaves would agree at the origin.
    private double lattice(long x, long z, int octave) {
        long h = (this.seed + octave) * 0x632BE59BD9B4E019L ^ x * 0x9E3779B97F4A7C15L ^ z * 0xC2B2AE3D27D4EB4FL;
        h = (h ^ h >>> 31) * 0xBF58476D1CE4E5B9L;
        h = (h ^ h >>> 29) * 0x94D049BB133111EBL;
        // The top 53 bits scaled by 2^-52 give 0 up to just under 2. Subtracting 1 gives -1 up to
        // just under 1.
        return (h >>> 11) * 0x1.0p-52 - 1;
    }

    private double sample(double x, double z, int octave) {
        // floor rather than a cast, so negative coordinates fall to the lower lattice point.
        long x0 = (long) Math.floor(x);
        long z0 = (long) Math.floor(z);
        // The smoothstep weight 3t² - 2t³ is 0 and 1 at lattice points and flat there. For
        // example, t = 0.5 gives 0.5.
        double fx = (3 - 2 * (x - x0)) * (x - x0) * (x - x0);
        double fz = (3 - 2 * (z - z0)) * (z - z0) * (z - z0);
        double a = lattice(x0, z0, octave) * (1 - fx) + lattice(x0 + 1, z0, octave) * fx;
        double b = lattice(x0, z0 + 1, octave) * (1 - fx) + lattice(x0 + 1, z0 + 1, octave) * fx;
        return a * (1 - fz) + b * fz;
    }

    public double fbm(double x, double z, int octaves) {
        return sum(x, z, octaves, false);
    }

    // Ridges peak at 1 where the noise crosses zero.
    public double ridged(double x, double z, int octaves) {
        return sum(x, z, octaves, true);
    }

    // Octave n: 2^n times the frequency, 1/2^n the weight; over the total weight, so -1..1.
    private double sum(double x, double z, int octaves, boolean ridged) {
        double total = 0;

        for (int n = 0; n < octaves; ++n) {
            double noise = sample(x * (1 << n), z * (1 << n), n);
            total += (ridged ? 1 - Math.abs(noise) : noise) / (1 << n);
        }

        // The weights 1 + 1/2 + ... sum to 2 - 2/2^n; with 3 octaves that is 1.75. octaves must be
        // 1 to 30, since zero gives 0/0 and 1 << n overflows past 30.
        return total / (2 - 2.0 / (1 << octaves));
    }
}
