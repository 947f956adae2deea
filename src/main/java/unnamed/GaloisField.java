/*
 * Finite-field arithmetic over the integers 0 to size - 1. The constructor builds an exponent
 * table from a reduction polynomial and inverts it into a logarithm table. multiply, inverse, exp
 * and log all read those tables, while addition is plain XOR. Common fields are preset as shared
 * static constants.
 */
package unnamed;

public final class GaloisField {

    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);

    public static final GaloisField FIELD_256_ZERO_BASED = new GaloisField(0x11d, 256, 0);
    public static final GaloisField FIELD_256 = new GaloisField(0x12d, 256, 1);

    public static final GaloisField FIELD_256_DEFAULT = FIELD_256;
    public static final GaloisField FIELD_64_DEFAULT = FIELD_64;

    public final int[] expTable;
    public final int[] logTable;
    public final kh6 zero;
    public final kh6 one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];

        // Doubles x at each step and, once it reaches size, XORs in primitive and masks to the
        // field width. In FIELD_16 (0x13), entry 4 becomes 16 ^ 0x13 = 3 after masking with 15.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }

        // Stops before the last entry because that power wraps to 1 again (in FIELD_16
        // expTable[15] is 1) and would overwrite logTable[1] = 0. logTable[0] never receives a
        // real logarithm, which is why log rejects 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new kh6(this, new int[]{0});
        one = new kh6(this, new int[]{1});
    }


    public kh6 buildMonomial(int index, int coefficient) {
        if (index < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient returns the shared zero whatever the index. Otherwise the array has
        // index + 1 slots, with the coefficient in slot 0 and zeros after it.
        if (coefficient == 0) {
            return zero;
        }
        int[] array = new int[index + 1];
        array[0] = coefficient;
        return new kh6(this, array);
    }

    public static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    public int exp(int exp) {
        return expTable[exp];
    }

    /**
     * Takes a nonzero element, not an exponent. inverse(2) in FIELD_16 reads expTable[16 - 1 - 1]
     * = 9, and multiply(2, 9) gives 1.
     */
    public int inverse(int exp) {
        if (exp == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[exp] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adds logarithms modulo size - 1, the count of nonzero elements. In FIELD_16, multiply(2,
        // 8) reads expTable[1 + 3] = 3.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    public kh6 getZero() {
        return zero;
    }

    public kh6 getOne() {
        return one;
    }

    public int getSize() {
        return size;
    }

    public int getGeneratorBase() {
        return generatorBase;
    }

    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
