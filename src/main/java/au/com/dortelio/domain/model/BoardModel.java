/*
 * Parcelable board record holding string details, a numeric id, three lists and two optional
 * dates. The lists nest: staff holds UserModel entries, while boardList and cardOnList hold
 * further BoardModel instances, so printing and parceling recurse through nested boards. copy
 * derives a board with a new name, boardId, listId and card list and keeps every other field.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import util.JsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import parcel.ModelCreator;

public final class BoardModel implements Parcelable {

    public static final Parcelable.Creator<BoardModel> CREATOR = new ModelCreator(15);
    public final String creatorId;
    /**
     * boardList is the only field that can be reassigned after construction; every other field is
     * final.
     */
    public List boardList;
    public final List cardOnList;
    public final Date dateAdded;
    public final Date dueDate;
    public final String identifier;
    public final String name;
    public final String creator;
    public final String description;
    public final String relevance;
    public final String boardId;
    public final String mediaUrl;
    public final String listId;
    public final long longId;
    public final List staff;

    /**
     * Empty board: blank strings, a zero id, three new empty lists and no dates.
     */
    public BoardModel() {
        this("", "", "", "", "", "", "", "", "", 0L, new ArrayList(), new ArrayList(), new ArrayList(), null, null);
    }

    /**
     * All strings and lists are checked with jb1.h, and only the two dates may be null; the date
     * parameters map to dateAdded and dueDate, in that order.
     */
    public BoardModel(String identifier, String name, String creator, String creatorId, String description, String relevance, String boardId, String mediaUrl, String listId, long longId, List staff, List boardList, List cardOnList, Date date, Date date2) {
        jb1.h(identifier, "id");
        jb1.h(name, "name");
        jb1.h(creator, "creator");
        jb1.h(creatorId, "creatorId");
        jb1.h(description, "description");
        jb1.h(relevance, "relevance");
        jb1.h(boardId, "boardId");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(listId, "listId");
        jb1.h(staff, "staff");
        jb1.h(boardList, "boardList");
        jb1.h(cardOnList, "cardOnList");
        this.identifier = identifier;
        this.name = name;
        this.creator = creator;
        this.creatorId = creatorId;
        this.description = description;
        this.relevance = relevance;
        this.boardId = boardId;
        this.mediaUrl = mediaUrl;
        this.listId = listId;
        this.longId = longId;
        this.staff = staff;
        this.boardList = boardList;
        this.cardOnList = cardOnList;
        this.dateAdded = date;
        this.dueDate = date2;
    }

    /**
     * Keeps identifier, creator, creatorId, description, relevance, mediaUrl, longId, staff,
     * boardList and both dates from the original, and takes name, boardId, listId and cardOnList
     * from the arguments. The kept lists are the same objects as the original's, so a change to
     * one board's staff or boardList shows in the copy too.
     */
    public static BoardModel copy(BoardModel boardModel, String name, String boardId, String listId, ArrayList cardOnList) {
        String identifier = boardModel.identifier;
        String creator = boardModel.creator;
        String creatorId = boardModel.creatorId;
        String description = boardModel.description;
        String relevance = boardModel.relevance;
        String mediaUrl = boardModel.mediaUrl;
        long longId = boardModel.longId;
        List staff = boardModel.staff;
        List boardList = boardModel.boardList;
        Date dateAdded = boardModel.dateAdded;
        Date dueDate = boardModel.dueDate;
        jb1.h(identifier, "id");
        jb1.h(name, "name");
        jb1.h(creator, "creator");
        jb1.h(creatorId, "creatorId");
        jb1.h(description, "description");
        jb1.h(relevance, "relevance");
        jb1.h(boardId, "boardId");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(staff, "staff");
        jb1.h(boardList, "boardList");
        return new BoardModel(identifier, name, creator, creatorId, description, relevance, boardId, mediaUrl, listId, longId, staff, boardList, cardOnList, dateAdded, dueDate);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoardModel)) {
            return false;
        }
        BoardModel boardModel = (BoardModel) obj;
        // Fifteen fields are compared: longId with == and all the others through jb1.a.
        return jb1.a(this.identifier, boardModel.identifier) && jb1.a(this.name, boardModel.name) && jb1.a(this.creator, boardModel.creator) && jb1.a(this.creatorId, boardModel.creatorId) && jb1.a(this.description, boardModel.description) && jb1.a(this.relevance, boardModel.relevance) && jb1.a(this.boardId, boardModel.boardId) && jb1.a(this.mediaUrl, boardModel.mediaUrl) && jb1.a(this.listId, boardModel.listId) && this.longId == boardModel.longId && jb1.a(this.staff, boardModel.staff) && jb1.a(this.boardList, boardModel.boardList) && jb1.a(this.cardOnList, boardModel.cardOnList) && jb1.a(this.dateAdded, boardModel.dateAdded) && jb1.a(this.dueDate, boardModel.dueDate);
    }

    @Override
    public final int hashCode() {
        int combineHash = JsonUtils.combineHash(this.listId, JsonUtils.combineHash(this.mediaUrl, JsonUtils.combineHash(this.boardId, JsonUtils.combineHash(this.relevance, JsonUtils.combineHash(this.description, JsonUtils.combineHash(this.creatorId, JsonUtils.combineHash(this.creator, JsonUtils.combineHash(this.name, this.identifier.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        long id = this.longId;
        // The long id is folded into an int as (int) (id ^ (id >>> 32)). Example: id 4294967296 (1
        // << 32) gives 4294967297 before the cast and 1 after it. The three lists are then chained
        // in the order staff, boardList, cardOnList.
        int listsHash = uj_2.o(this.cardOnList, uj_2.o(this.boardList, uj_2.o(this.staff, (combineHash + ((int) (id ^ (id >>> 32)))) * 31, 31), 31), 31);
        Date date = this.dateAdded;
        // A null date adds 0, and the result is (listsHash + the dateAdded hash) * 31 + the
        // dueDate hash.
        int hashCode = date == null ? 0 : date.hashCode();
        int partialHash = (listsHash + hashCode) * 31;
        Date date2 = this.dueDate;
        return partialHash + (date2 != null ? date2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists print through List.toString, which prints each nested element's own toString, so
        // deep board trees give long output.
        List boards = this.boardList;
        StringBuilder sb2 = new StringBuilder("BoardModel(id=");
        sb2.append(this.identifier);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", creator=");
        sb2.append(this.creator);
        sb2.append(", creatorId=");
        sb2.append(this.creatorId);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(", relevance=");
        sb2.append(this.relevance);
        sb2.append(", boardId=");
        sb2.append(this.boardId);
        sb2.append(", mediaUrl=");
        sb2.append(this.mediaUrl);
        sb2.append(", listId=");
        sb2.append(this.listId);
        sb2.append(", longId=");
        sb2.append(this.longId);
        sb2.append(", staff=");
        sb2.append(this.staff);
        sb2.append(", boardList=");
        sb2.append(boards);
        sb2.append(", cardOnList=");
        sb2.append(this.cardOnList);
        sb2.append(", dateAdded=");
        sb2.append(this.dateAdded);
        sb2.append(", dueDate=");
        sb2.append(this.dueDate);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        jb1.h(parcel, "out");
        parcel.writeString(this.identifier);
        parcel.writeString(this.name);
        parcel.writeString(this.creator);
        parcel.writeString(this.creatorId);
        parcel.writeString(this.description);
        parcel.writeString(this.relevance);
        parcel.writeString(this.boardId);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.listId);
        parcel.writeLong(this.longId);
        // Each staff element is cast to UserModel, and each boardList and cardOnList element to
        // BoardModel. Each is written inline with its own writeToParcel and no class name, so a
        // reader must already know the element types; nested boards recurse down their own lists.
        Iterator staffIterator = JsonUtils.writeSizeAndIterator(this.staff, parcel);
        while (staffIterator.hasNext()) {
            ((UserModel) staffIterator.next()).writeToParcel(parcel, flags);
        }
        Iterator boardIterator = JsonUtils.writeSizeAndIterator(this.boardList, parcel);
        while (boardIterator.hasNext()) {
            ((BoardModel) boardIterator.next()).writeToParcel(parcel, flags);
        }
        Iterator cardIterator = JsonUtils.writeSizeAndIterator(this.cardOnList, parcel);
        while (cardIterator.hasNext()) {
            ((BoardModel) cardIterator.next()).writeToParcel(parcel, flags);
        }
        // Dates go last as Serializable, which accepts null for absent dates.
        parcel.writeSerializable(this.dateAdded);
        parcel.writeSerializable(this.dueDate);
    }
}
