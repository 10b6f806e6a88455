package sdei.customer.xCash.localDB.messaging;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import sdei.customer.xCash.localDB.message.Message;

/**
 * Push messages. The writes run on the calling thread, so callers use the disk executor.
 */
@Dao
public interface MessagesDao {

    /**
     * Newest first; the LiveData emits again after every change to the table.
     */
    @Query("SELECT * FROM MessagesMixPanel ORDER BY id DESC")
    LiveData<List<Message>> getAllMessages();

    @Insert
    void insert(Message message);

    @Update
    void update(Message message);

    @Delete
    void delete(Message message);
}
