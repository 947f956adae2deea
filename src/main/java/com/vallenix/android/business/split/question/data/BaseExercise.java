/*
 * Holds the id, status and timestamps shared by exercise records. A record counts as submitted
 * once its status is above zero.
 */
package com.vallenix.android.business.split.question.data;

import com.vallenix.android.common.data.BaseData;

public abstract class BaseExercise extends BaseData {
    
    public long id;
    public int status;
    
    public long createdTime;
    public long updatedTime;
    
    public long getCreatedTime() {
        return createdTime;
    }
    
    public long getId() {
        return id;
    }
    
    public int getStatus() {
    	return status;
    }
    
    public long getUpdatedTime() {
        return updatedTime;
    }
	
	/**
	 * Any positive status counts as submitted: status 1 gives true, while 0 or a negative value
	 * gives false.
	 */
	public boolean isSubmitted() {
		return getStatus() > 0;
	}
    
	public void setId(long id) {
		this.id = id;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	
	public void setUpdatedTime(long updatedTime) {
		this.updatedTime = updatedTime;
	}
}
