/*
 * Fills a RecyclerView with DataMapel entries, one list_viewmapel row each, showing its id, name,
 * teacher and two score texts. Each row's button opens NilaiDetilActivity and passes that row's
 * id_mapel. onBindViewHolder stores the current entry in the holder, and the click listener made
 * in the holder's constructor reads that stored entry.
 */
package dmu.sidikmu._adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import dmu.sidikmu.NilaiDetilActivity;
import dmu.sidikmu.R;
import dmu.sidikmu._modul.DataMapel;

import java.util.List;

public class AdapterMapel extends RecyclerView.Adapter<AdapterMapel.HolderDataMapel> {

    private Context ctx;
    /**
     * The caller's list is kept by reference, so later changes to it show up only after the
     * adapter is notified.
     */
    private List<DataMapel> mList;

    public AdapterMapel(Context ctx, List<DataMapel> mList) {
        this.ctx = ctx;
        this.mList = mList;
    }

    @Override
    public HolderDataMapel onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_viewmapel, parent, false);
        return new HolderDataMapel(layout);
    }

    @Override
    public void onBindViewHolder(HolderDataMapel holder, int position) {
        // position comes from RecyclerView within 0..getItemCount()-1, so it indexes mList
        // directly.
        DataMapel dmp = mList.get(position);
        holder.id_mapel.setText(dmp.getId_mapel());
        holder.mapel.setText(dmp.getMapel());
        holder.guru.setText(dmp.getGuru());
        holder.pengetahuan.setText(dmp.getPengetahuan());
        holder.ketrampilan.setText(dmp.getKetrampilan());
        // Holders are reused for other rows. The listener is created only once per holder, so it
        // must read this field, which is reassigned on every bind, instead of capturing an item.
        holder.dm = dmp;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class HolderDataMapel extends RecyclerView.ViewHolder {

        TextView id_mapel, mapel, guru, pengetahuan, ketrampilan, sms;
        DataMapel dm;
        Button btndetil;

        public HolderDataMapel(View view) {
            super(view);
            id_mapel = view.findViewById(R.id.tvIdmapel);
            mapel = view.findViewById(R.id.tvMapel);
            guru = view.findViewById(R.id.tvGuru);
            pengetahuan = view.findViewById(R.id.tvPengetahuan);
            ketrampilan = view.findViewById(R.id.tvKetrampilan);
            btndetil = view.findViewById(R.id.btndetil);
            btndetil.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    Intent it = new Intent(ctx, NilaiDetilActivity.class);
                    // The extra is stored under the key "id_mapel", and the detail screen must
                    // read it with the same key.
                    it.putExtra("id_mapel",  dm.getId_mapel());
                    ctx.startActivity(it);
                }
            });

        }
    }
}
