/*
 * Holds a polynomial over a GaloisField, with its coefficients stored highest degree first and
 * leading zeros removed. Addition combines matching terms with GaloisField.addOrSubtract, and
 * products use field.multiply. Each operation either returns a new instance or hands back this,
 * the other operand or field.getZero without copying. Both operands must share the same field, or
 * add and multiply throw.
 */
package unnamed;

public final class GfPolynomial {
    /**
     * Ordered from the highest degree down; element 0 is zero only when the whole polynomial is
     * zero, which is then stored as a single element.
     */
    public final int[] coefficients;
    public final GaloisField field;

    /**
     * An empty array throws, and an array of only zeros becomes the zero polynomial; when nothing
     * is stripped, the caller's array is kept as is, so later writes to that array change this
     * polynomial.
     */
    public GfPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // Example: {0, 0, 3, 5} stops the scan at i = 2 and keeps {3, 5}, a polynomial of degree
        // 1.
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients
            int i = 1;
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            if (i == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int[] trimmed = new int[length - i];
            this.coefficients = trimmed;
            System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
            return;
        }
        this.coefficients = coefficients;
    }

    /**
     * The degree counts from the end of the array: for {3, 5}, degree 0 reads index 1 (5) and
     * degree 1 reads index 0 (3). A negative degree or one above getDegree indexes out of bounds.
     */
    public int getCoefficient(int degree) {
        int[] coefficients = this.coefficients;
        return coefficients[(coefficients.length - 1) - degree];
    }

    /**
     * Input 0 returns the constant term, and input 1 adds up every coefficient; any other input
     * runs Horner's scheme from the highest term down.
     */
    public int evaluateAt(int i) {
        if (i == 0) {
            return getCoefficient(0);
        }
        int index = 1;
        if (i == 1) {
            // At 1 the value is the sum of all coefficients
            int result = 0;
            for (int coefficient : this.coefficients) {
                result = GaloisField.addOrSubtract(result, coefficient);
            }
            return result;
        } else {
            int[] coefficients = this.coefficients;
            // Example with {3, 5, 7} at a: the result goes 3, then 3·a + 5, then (3·a + 5)·a + 7,
            // using field multiplication and addOrSubtract.
            int result = coefficients[0];
            int length = coefficients.length;
            while (index < length) {
                result = GaloisField.addOrSubtract(this.field.multiply(i, result), this.coefficients[index]);
                index++;
            }
            return result;
        }
    }

    /**
     * If either operand is zero, the other operand itself is returned rather than a copy.
     */
    public GfPolynomial add(GfPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] larger = this.coefficients;
            int[] smaller = other.coefficients;
            // Swaps so that larger has the most terms; when the lengths are equal the swap does no
            // harm.
            if (larger.length <= smaller.length) {
                int[] temp = larger;
                larger = smaller;
                smaller = temp;
            }
            int[] sum = new int[larger.length];
            int length = larger.length;
            int lengthDiff = length - smaller.length;
            // Terms that only the longer polynomial has are copied unchanged, and the rest are
            // aligned at the low end. Example: with lengths 4 and 2, lengthDiff is 2, so sum[0..1]
            // come from larger and sum[2] = smaller[0] combined with larger[2].
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < length; i++) {
                sum[i] = GaloisField.addOrSubtract(smaller[i - lengthDiff], larger[i]);
            }
            // The constructor trims again in case the leading terms cancel.
            return new GfPolynomial(this.field, sum);
        }
    }

    /**
     * Schoolbook product: because both arrays run highest degree first, the term pair (i, j) lands
     * at index i + j. Lengths 3 and 2 give a product of length 4, that is degree 3.
     */
    public GfPolynomial multiply(GfPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero() || other.isZero()) {
            return this.field.getZero();
        } else {
            int[] thisCoefficients = this.coefficients;
            int length = thisCoefficients.length;
            int[] otherCoefficients = other.coefficients;
            int otherLength = otherCoefficients.length;
            int[] product = new int[(length + otherLength) - 1];
            for (int i = 0; i < length; i++) {
                int coefficient = thisCoefficients[i];
                for (int j = 0; j < otherLength; j++) {
                    int position = i + j;
                    product[position] = GaloisField.addOrSubtract(product[position], this.field.multiply(coefficient, otherCoefficients[j]));
                }
            }
            return new GfPolynomial(this.field, product);
        }
    }

    /**
     * Multiplies by coefficient·x^degree; the extra trailing slots stay 0 from array
     * initialisation. Example: {3, 5} with degree 2 becomes {3·c, 5·c, 0, 0}.
     */
    public GfPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.getZero();
        } else {
            int length = this.coefficients.length;
            int[] product = new int[degree + length];
            for (int i = 0; i < length; i++) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }
            return new GfPolynomial(this.field, product);
        }
    }

    /**
     * A scalar of 1 returns this instance itself, and a scalar of 0 returns the field's zero.
     */
    public GfPolynomial scale(int scalar) {
        if (scalar == 0) {
            return this.field.getZero();
        }
        if (scalar == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
        }
        return new GfPolynomial(this.field, product);
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    /**
     * This works only because the constructor strips leading zeros, so element 0 is zero just for
     * the zero polynomial.
     */
    public boolean isZero() {
        return this.coefficients[0] == 0;
    }

    /**
     * Writes the terms from highest degree down, showing each coefficient as a power of a through
     * field.log. A coefficient of 1 is left out except on the constant term, so a coefficient with
     * log 3 at degree 2 prints as a^3x^2.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    int log = this.field.log(coefficient);
                    if (log == 0) {
                        sb.append('1');
                    } else if (log == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(log);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
