/*
 * Holds a board record with its name, creator, description, relevance, media URL and two dates,
 * and nests more BoardEntity objects for its boards and cards. Every field has a plain getter and
 * setter, so code can also build or change one by hand after Gson has filled it.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class BoardEntity extends BaseEntity {
    private String name;
    private String creator;
    private String creatorId;
    private String description;
    private String relevance;
    private String boardId;
    private String mediaUrl;
    private String listId;
    /**
     * A numeric id kept beside boardId, listId and the String id from BaseEntity; it is not
     * derived from any of them, and a missing key leaves it 0.
     */
    private long longId;
    /**
     * The list getters return the stored list itself, not a copy, so a caller's add or remove
     * changes this entity.
     */
    private List<UserEntity> staff;
    /**
     * boardList, cardOnList and cards all hold BoardEntity again, so one type serves both a board
     * and the entries inside it, to whatever depth the JSON nests them.
     */
    private List<BoardEntity> boardList;
    private List<BoardEntity> cardOnList;
    /**
     * Millisecond DateEntity values; either one stays null when the service sends no date.
     */
    private DateEntity dateAdded;
    private DateEntity dueDate;
    private List<BoardEntity> cards;
    /**
     * Five separate String fields rather than one list, each read and set on its own; code that
     * handles them must name every field explicitly.
     */
    private String list;
    private String list1;
    private String list2;
    private String list3;
    private String list4;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCreator() { return creator; }
    public void setCreator(String creator) { this.creator = creator; }
    public String getCreatorId() { return creatorId; }
    public void setCreatorId(String creatorId) { this.creatorId = creatorId; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getRelevance() { return relevance; }
    public void setRelevance(String relevance) { this.relevance = relevance; }
    public String getBoardId() { return boardId; }
    public void setBoardId(String boardId) { this.boardId = boardId; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getListId() { return listId; }
    public void setListId(String listId) { this.listId = listId; }
    public long getLongId() { return longId; }
    public void setLongId(long longId) { this.longId = longId; }
    public List<UserEntity> getStaff() { return staff; }
    public void setStaff(List<UserEntity> staff) { this.staff = staff; }
    public List<BoardEntity> getBoardList() { return boardList; }
    public void setBoardList(List<BoardEntity> boardList) { this.boardList = boardList; }
    public List<BoardEntity> getCardOnList() { return cardOnList; }
    public void setCardOnList(List<BoardEntity> cardOnList) { this.cardOnList = cardOnList; }
    public DateEntity getDateAdded() { return dateAdded; }
    public void setDateAdded(DateEntity dateAdded) { this.dateAdded = dateAdded; }
    public DateEntity getDueDate() { return dueDate; }
    public void setDueDate(DateEntity dueDate) { this.dueDate = dueDate; }
    public List<BoardEntity> getCards() { return cards; }
    public void setCards(List<BoardEntity> cards) { this.cards = cards; }
    public String getList() { return list; }
    public void setList(String list) { this.list = list; }
    public String getList1() { return list1; }
    public void setList1(String list1) { this.list1 = list1; }
    public String getList2() { return list2; }
    public void setList2(String list2) { this.list2 = list2; }
    public String getList3() { return list3; }
    public void setList3(String list3) { this.list3 = list3; }
    public String getList4() { return list4; }
    public void setList4(String list4) { this.list4 = list4; }
}
