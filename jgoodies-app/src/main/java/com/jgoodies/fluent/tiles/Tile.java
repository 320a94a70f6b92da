package com.jgoodies.fluent.tiles;

/**
 * A tile in a hub section; its size is given in grid cells.
 */
public class Tile
{
    /**
     * The tile sizes in grid cells (width x height).
     */
    public enum Size
    {
        SMALL(1, 1), MEDIUM(2, 2), WIDE(4, 2), LARGE(4, 4);

        private final int width;
        private final int height;

        Size(int width, int height)
        {
            this.width = width;
            this.height = height;
        }

        public int getWidth()  { return width;  }
        public int getHeight() { return height; }
    }

    private final String title;
    private final Size size;


    public Tile(String title, Size size)
    {
        this.title = title;
        this.size = size;
    }

    public Size getSize()
    {
        return size;
    }

    @Override
    public String toString()
    {
        return title + " (" + size + ")";
    }

}
