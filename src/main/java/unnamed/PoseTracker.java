/*
 * Turns timestamped rotation-vector samples into pose matrices relative to a reference rotation
 * captured at the first successful lookup. addSample stores samples in history. getPose looks one
 * up for a time, turns it into a rotation matrix in currentRotation, and on the first success
 * builds referenceMatrix from it. It then writes reference × current into the output. reset clears
 * the samples and the reference.
 */
package unnamed;

import android.opengl.Matrix;

import androidx.media3.common.util.GlUtil;

public final class PoseTracker {

    public final float[] referenceMatrix = new float[16];
    public final float[] currentRotation = new float[16];
    public boolean hasReference;

    public final TimedBuffer<float[]> history = new TimedBuffer<>();

    /**
     * Uses entries 8 and 10 of the column-major input, divided by their joint length, to fill
     * entries 0, 2, 8 and 10 of the output. Entries 8 = 0 and 10 = 1 give 1, 0, 0, 1.
     */
    public static void setYawRotation(float[] rotationMatrix, float[] rotationMatrixWithTheta) {
        GlUtil.k(rotationMatrix);

        float normXZ =
                (float) Math.sqrt(rotationMatrixWithTheta[2 * 4 + 2] * rotationMatrixWithTheta[2 * 4 + 2]
                        + rotationMatrixWithTheta[2 * 4 + 0] * rotationMatrixWithTheta[2 * 4 + 0]);
        rotationMatrix[0 * 4 + 0] = rotationMatrixWithTheta[2 * 4 + 2] / normXZ;
        rotationMatrix[0 * 4 + 2] = rotationMatrixWithTheta[2 * 4 + 0] / normXZ;
        rotationMatrix[2 * 4 + 0] = -rotationMatrixWithTheta[2 * 4 + 0] / normXZ;
        rotationMatrix[2 * 4 + 2] = rotationMatrixWithTheta[2 * 4 + 2] / normXZ;
    }

    /**
     * The vector's length is the angle in radians and its direction the axis, with y and z negated
     * first. For (0, 0, π/2) this is a 90-degree rotation about (0, 0, −1).
     */
    public static void setAxisAngleRotation(float[] rotationMatrix, float[] rotationVectorValues) {
        float rx = rotationVectorValues[0];
        float ry = -rotationVectorValues[1];
        float rz = -rotationVectorValues[2];
        float theta = Matrix.length(rx, ry, rz);
        if (theta != 0) {
            Matrix.setRotateM(rotationMatrix, 0, (float) Math.toDegrees(theta), rx / theta,
                    ry / theta, rz / theta);
        } else {
            GlUtil.k(rotationMatrix);
        }
    }

    public boolean getPose(float[] outPose, long timeUs) {
        float[] latestRotationVectorMatrix;

        latestRotationVectorMatrix = history.get(timeUs);
        // With no sample for this time the method returns false and leaves outPose untouched.
        if (latestRotationVectorMatrix == null) {
            return false;
        }
        setAxisAngleRotation(currentRotation, latestRotationVectorMatrix);
        // The reference is taken only from the first successful call after construction or reset.
        if (!hasReference) {
            setYawRotation(referenceMatrix, currentRotation);
            hasReference = true;
        }
        // outPose = referenceMatrix × currentRotation in OpenGL's column-major convention.
        Matrix.multiplyMM(outPose, 0, referenceMatrix, 0, currentRotation, 0);
        return true;
    }

    /**
     * Resets the pose tracker.
     *
     * <p>After reset, the next call to {@link #getPose(float[], long)} sets the reference frame again.
     */
    public void reset() {
        history.clear();
        hasReference = false;
    }

    public void addSample(long timeUs, float[] rotationMatrixWithTheta) {
        history.add(timeUs, rotationMatrixWithTheta);
    }
}
