/*
 * Holds two GroupModel lists, create and join, for serialization; both are null until set and are
 * kept by reference, not copied.
 */
package com.jalnomex.qtrunningbang.model.message;

import java.io.Serializable;
import java.util.List;

public class GroupRetModel implements Serializable{
	private static final long serialVersionUID = 6288226471943811729L;
	private List<GroupModel> create;
	private List<GroupModel> join;
	public List<GroupModel> getCreate() {
		return create;
	}

	public void setCreate(List<GroupModel> create) {
		this.create = create;
	}

	public List<GroupModel> getJoin() {
		return join;
	}

	public void setJoin(List<GroupModel> join) {
		this.join = join;
	}
}
