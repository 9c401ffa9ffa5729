/*
 * Gson type token for List<MyRecordBean>. Subclassing keeps the generic element type available at
 * runtime, and the token also carries a RecordListAdapter reference.
 */
package flc.ast.adapter;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyRecordBean;

import java.util.List;

class RecordListTypeToken extends TypeToken<List<MyRecordBean>> {
    final RecordListAdapter adapter;
    public RecordListTypeToken(RecordListAdapter adapter) {
        this.adapter = adapter;
    }
}
