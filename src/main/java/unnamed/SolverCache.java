/*
 * Groups three object pools of 256 entries each and a 32-slot SolverVariable array in one object,
 * so they can be shared and reused.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable;

/**
 * 辅助存放缓存变量
 */
public class SolverCache {

    public ObjectPool2<androidx.constraintlayout.core.b> rowPool = new BoundedObjectPool<>(256);
    public ObjectPool2<androidx.constraintlayout.core.b> tempRowPool = new BoundedObjectPool<>(256);

    public ObjectPool2<SolverVariable> variablePool = new BoundedObjectPool<>(256);

    public SolverVariable[] variables = new SolverVariable[32];
}
