package com.dalvarel.driving.UK.englishversion.utility;

/**
 * A sign category: its name and the name of its drawable.
 */
public class Categorie {
    private String Name;
    private String Image;

    /**
     * The values are kept exactly as given; the class has no setters.
     */
    public Categorie(String name, String image) {
        this.Name = name;
        this.Image = image;
    }

    public String getName() {
        return Name;
    }

    public String getImage() {
        return Image;
    }
}
