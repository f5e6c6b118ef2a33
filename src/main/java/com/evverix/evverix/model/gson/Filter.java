package com.evverix.evverix.model.gson;

public class Filter {

    /**
     * Placeholder filter with no type, title or destination. Category -1 marks it as having no
     * category.
     */
    public static final Filter DEFAULT =  new Filter(null, null,
            -1, null);

    private String mMenuTitle;
    private String mContentType;
    private int mCategoryId;
    private String mDestination;

    /**
     * Class that represent a filter
     * @param categoryId the id that the name relates to
     * @param menuTitle the name of the menu displayed to the user
     */
    public Filter(String contentType, String menuTitle,  int categoryId, String destination) {
        mContentType = contentType;
        mMenuTitle = menuTitle;
        mCategoryId = categoryId;
        mDestination = destination;
    }

    /**
     * @return The id that the name relates to
     */
    public int getId() {
        return mCategoryId;
    }

    /**
     * @return The name of the menu displayed to the user
     */
    public String getMenuTitle() {
        return mMenuTitle;
    }

    /**
     * @return The name of the content type
     */
    public String getContentType() {
        return mContentType;
    }

    /**
     * @return The destination
     */
    public String getDestination() {
        return mDestination;
    }
}
