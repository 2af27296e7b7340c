/*
 * Exercises ChatMessageDao and FriendDao in a single ordered scenario in which each step depends
 * on the rows left by the previous ones. Messages are saved per ordered owner/friend pair, read
 * back in pages bounded by send time, marked read and deleted. Friends are created, saved again as
 * a room, searched, given a notice and finally moved to the blacklist by a status change.
 */
package com.sk.weichat.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    /**
     * Every message is of type 1; only the packet id, send time and content vary, and the packet
     * id is what marks a duplicate.
     */
    private static ChatMessage message(String packetId, long timeSend, String content) {
        ChatMessage message = new ChatMessage();
        message.setPacketId(packetId);
        message.setType(1);
        message.setContent(content);
        message.setTimeSend(timeSend);
        return message;
    }

    /**
     * Status 2 is the value the test uses for a listed friend; it later sets -1 and sees the row
     * move to the blacklist.
     */
    private static Friend friend(String ownerId, String userId, String nickName, int status) {
        Friend friend = new Friend();
        friend.setOwnerId(ownerId);
        friend.setUserId(userId);
        friend.setNickName(nickName);
        friend.setStatus(status);
        return friend;
    }

    @Test
    public void chatMessagesAndFriendsAreStoredAndReadBack() {
        ChatMessageDao messages = ChatMessageDao.getInstance();
        assertTrue(messages.saveMessage("u1", "u2", message("p1", 1000, "hello")));
        assertTrue(messages.saveMessage("u1", "u2", message("p2", 2000, "it's me")));
        // The same packet is stored once, and each owner/friend pair keeps its own messages.
        assertFalse(messages.saveMessage("u1", "u2", message("p1", 1000, "hello")));
        // Swapping owner and friend finds nothing, so a pair is ordered rather than symmetric.
        assertTrue(messages.getMessages("u2", "u1", 3000, 10).isEmpty());

        // The arguments are owner, friend, a send-time bound and a page size. With bound 3000 both
        // p1 (1000) and p2 (2000) come back, newest first.
        List<ChatMessage> read = messages.getMessages("u1", "u2", 3000, 10);
        assertEquals(2, read.size());
        assertEquals("it's me", read.get(0).getContent());
        assertEquals("p1", read.get(1).getPacketId());
        // With bound 2000 only p1 remains, so a message sent exactly at the bound is excluded.
        assertEquals(1, messages.getMessages("u1", "u2", 2000, 10).size());

        messages.updateMessageRead("u1", "u2", "p1");
        // The page before 2000 holds only p1, so its first element is the message just marked.
        assertTrue(messages.getMessages("u1", "u2", 2000, 10).get(0).isSendRead());
        messages.deleteMessage("u1", "u2", "p2");
        // After deleting p2, even the widest page holds only p1.
        assertEquals(1, messages.getMessages("u1", "u2", 3000, 10).size());

        FriendDao friends = FriendDao.getInstance();
        // The apostrophe in the name must survive storing and, below, a search pattern containing
        // it.
        friends.createOrUpdateFriend(friend("u1", "u2", "O'Brien", 2));
        friends.createOrUpdateFriend(friend("u1", "u3", "Room", 2));
        Friend room = friends.getFriend("u1", "u3");
        room.setRoomFlag(1);
        friends.createOrUpdateFriend(room);
        // Saving again replaces the row rather than adding a second one.
        assertEquals(1, friends.getFriends("u1").size());
        assertEquals("O'Brien", friends.getFriends("u1").get(0).getNickName());
        // getAllRooms finds just the updated u3 row, so the second save changed the flag on the
        // existing row.
        assertEquals(1, friends.getAllRooms("u1").size());
        assertEquals(1, friends.searchFriends("u1", "O'B").size());
        // Looking up the reversed pair finds nothing; friend rows, like messages, belong to their
        // owner.
        assertNull(friends.getFriend("u2", "u1"));

        // Saving a notice copies its content onto the friend row and raises the unread count from
        // 0 to 1.
        friends.saveNoticeMessage("u1", "u2", message("p3", 4000, "notice"));
        Friend withNotice = friends.getFriend("u1", "u2");
        assertEquals("notice", withNotice.getContent());
        assertEquals(1, withNotice.getUnReadNum());

        // Setting status -1 drops the friend from getFriends and lists it through getBlacklist
        // instead.
        friends.updateFriendStatus("u1", "u2", -1);
        assertTrue(friends.getFriends("u1").isEmpty());
        assertEquals("u2", friends.getBlacklist("u1").get(0).getUserId());
    }
}
