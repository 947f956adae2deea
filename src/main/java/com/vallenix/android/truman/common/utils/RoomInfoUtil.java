/*
 * Keeps in-memory lists of speakers, users and groups, and a group's member list, in step by id.
 * The add and join helpers append only when no element already has the id, and the lookups return
 * the first match or null. The removals drop every match through the iterator, changing the list
 * in place. Lookups and the list removals treat a null or empty list as a no-op or a null result.
 */
package com.vallenix.android.truman.common.utils;

import com.vallenix.android.truman.common.data.GroupInfo;
import com.vallenix.android.truman.common.data.GroupUserInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;

public class RoomInfoUtil {
	/**
	 * An empty list takes s with no id check; otherwise s is appended only if no speaker already
	 * has its id, so adding id 7 twice leaves one entry.
	 */
	public static void addSpeakerToList(List<Speaker> speakers, Speaker s) {
		if (speakers == null) {
			return;
		}

		if (speakers.size() == 0) {
			speakers.add(s);
			return;
		}

		for (Speaker speaker : speakers) {
			if (speaker.getId() == s.getId()) {
				return;
			}
		}
		speakers.add(s);
	}

	/**
	 * Same rule as addSpeakerToList: the first user is added unchecked, and later ones only when
	 * their id is new.
	 */
	public static void addUserToList(List<UserInfo> users, UserInfo user) {
		if (users == null) {
			return;
		}

		if (users.size() == 0) {
			users.add(user);
			return;
		}

		for (UserInfo info : users) {
			if (info.getId() == user.getId()) {
				return;
			}
		}
		users.add(user);
	}

	public static GroupInfo getGroupFromList(List<GroupInfo> list, int groupId) {
		if (CollectionUtils.isEmpty(list)) {
			return null;
		}

		for (GroupInfo info : list) {
			if (info.getId() == groupId) {
				return info;
			}
		}
		return null;
	}

	public static Speaker getSpeakerFromList(List<Speaker> speakers, int speakerId) {
		if (CollectionUtils.isEmpty(speakers)) {
			return null;
		}

		for (Speaker speaker : speakers) {
			if (speaker.getId() == speakerId) {
				return speaker;
			}
		}
		return null;
	}

	public static UserInfo getUserFromList(List<UserInfo> users, int userId) {
		if (CollectionUtils.isEmpty(users)) {
			return null;
		}

		for (UserInfo user : users) {
			if (user.getId() == userId) {
				return user;
			}
		}
		return null;
	}

	/**
	 * A missing or empty member list is replaced by a new ArrayList holding just this user, so the
	 * group ends up with a mutable list. Otherwise the user is appended unless a member already
	 * has its id.
	 */
	public static void joinGroup(GroupInfo group, GroupUserInfo user) {
		if (group == null || user == null) {
			return;
		}

		if (CollectionUtils.isEmpty(group.getMembers())) {
			List<GroupUserInfo> groupUsers = new ArrayList<>();
			groupUsers.add(user);
			group.setMembers(groupUsers);
			return;
		}

		for (GroupUserInfo info : group.getMembers()) {
			if (info.getId() == user.getId()) {
				return;
			}
		}
		group.getMembers().add(user);
	}

	/**
	 * Matches a UserInfo against GroupUserInfo members by id alone and removes every match; it
	 * reads group.getMembers() without an empty check, so the group needs a non-null member list.
	 */
	public static void quitGroup(GroupInfo group, UserInfo user) {
		if (group == null || user == null) {
			return;
		}

		List<GroupUserInfo> members = group.getMembers();
		Iterator<GroupUserInfo> iterator = members.iterator();
		while (iterator.hasNext()) {
			GroupUserInfo info = iterator.next();
			if (info.getId() == user.getId()) {
				iterator.remove();
			}
		}
	}

	/**
	 * Removes every group with the id, not just the first, using an explicit iterator because
	 * removing inside a for-each loop would throw ConcurrentModificationException.
	 */
	public static void removeGroupFromList(List<GroupInfo> list, int groupId) {
		if (CollectionUtils.isEmpty(list)) {
			return;
		}

		Iterator<GroupInfo> iterator = list.iterator();
		while (iterator.hasNext()) {
			GroupInfo info = iterator.next();
			if (info.getId() == groupId) {
				iterator.remove();
			}
		}
	}

	public static void removeSpeakerFromList(List<Speaker> speakers, int speakerId) {
		if (CollectionUtils.isEmpty(speakers)) {
			return;
		}

		Iterator<Speaker> iterator = speakers.iterator();
		while (iterator.hasNext()) {
			Speaker speaker = iterator.next();
			if (speaker.getId() == speakerId) {
				iterator.remove();
			}
		}
	}

	public static void removeUserFromList(List<UserInfo> users, int userId) {
		if (CollectionUtils.isEmpty(users)) {
			return;
		}

		Iterator<UserInfo> iterator = users.iterator();
		while (iterator.hasNext()) {
			UserInfo info = iterator.next();
			if (info.getId() == userId) {
				iterator.remove();
			}
		}
	}

	/**
	 * Reuses the lookup, so a null or empty list reports false.
	 */
	public static boolean isSpeakerInList(List<Speaker> speakers, int speakerId) {
		Speaker speaker = getSpeakerFromList(speakers, speakerId);
		return speaker != null;
	}

	public static boolean isUserInList(List<UserInfo> users, int userId) {
		UserInfo target = getUserFromList(users, userId);
		return target != null;
	}
}
