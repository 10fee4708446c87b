package app.ui.index;

/**
 * An entry of an A-Z indexed list: the text it is indexed by, and the pinyin worked out from it.
 */
public interface Indexable {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
